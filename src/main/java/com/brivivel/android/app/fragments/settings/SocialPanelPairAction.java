/*
 * Rx callback that passes each raw android.util.Pair straight to the bound fragment's
 * showSocialSwitches; the pair's element types are not checked here.
 */
package com.brivivel.android.app.fragments.settings;

import android.util.Pair;

import rx.functions.Action1;

final class SocialPanelPairAction implements Action1<Pair> {
    private final SocialPanelFragment f;

    private SocialPanelPairAction(SocialPanelFragment fragment) {
        f = fragment;
    }

    public static Action1 create(SocialPanelFragment fragment) {
        return new SocialPanelPairAction(fragment);
    }

    @Override
    public void call(Pair profileMapPair) {
        f.showSocialSwitches(profileMapPair);
    }
}
