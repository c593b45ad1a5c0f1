/*
 * Callback bound to one fragment and one ButtonsViewHolder, which applies each HubSettings it
 * receives to that same holder through the fragment's updateButtons.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.requestademo.HubSettings;

final /* synthetic */ class SocialButtonsHubAction implements rx.functions.Action1 {
    private final SocialButtonsFragment fragment;
    /**
     * Fixed at create, so each holder whose buttons should follow the settings needs its own
     * action.
     */
    private final SocialButtonsFragment.ButtonsViewHolder holder;

    private SocialButtonsHubAction(SocialButtonsFragment socialButtonsFragment, SocialButtonsFragment.ButtonsViewHolder buttonsViewHolder) {
        this.fragment = socialButtonsFragment;
        this.holder = buttonsViewHolder;
    }

    public static rx.functions.Action1 create(SocialButtonsFragment socialButtonsFragment, SocialButtonsFragment.ButtonsViewHolder buttonsViewHolder) {
        return new SocialButtonsHubAction(socialButtonsFragment, buttonsViewHolder);
    }

    @Override
    public void call(Object obj) {
        // The holder goes first, then the settings.
        this.fragment.updateButtons(this.holder, (HubSettings) obj);
    }
}
