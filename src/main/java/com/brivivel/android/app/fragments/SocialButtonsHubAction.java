package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.requestademo.HubSettings;

/**
 * Captures the view holder at creation so HubSettings arriving later update those same buttons.
 */
final /* synthetic */ class SocialButtonsHubAction implements rx.c.b_2 {
    private final SocialButtonsFragment fragment;
    private final SocialButtonsFragment.ButtonsViewHolder holder;

    private SocialButtonsHubAction(SocialButtonsFragment socialButtonsFragment, SocialButtonsFragment.ButtonsViewHolder buttonsViewHolder) {
        this.fragment = socialButtonsFragment;
        this.holder = buttonsViewHolder;
    }

    public static rx.c.b_2 create(SocialButtonsFragment socialButtonsFragment, SocialButtonsFragment.ButtonsViewHolder buttonsViewHolder) {
        return new SocialButtonsHubAction(socialButtonsFragment, buttonsViewHolder);
    }

    @Override
    public void call(Object obj) {
        this.fragment._lambda$onViewCreated$0(this.holder, (HubSettings) obj);
    }
}
