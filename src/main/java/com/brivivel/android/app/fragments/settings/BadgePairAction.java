/*
 * Rx callback that receives a Profile paired with a Boolean, the same Pair shape
 * BadgeProfileBooleanPairFunc builds, and hands that pair unchanged to the fragment's
 * _lambda$onViewCreated$18.
 */
package com.brivivel.android.app.fragments.settings;

import android.util.Pair;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Action1;

final class BadgePairAction implements Action1<Pair<Profile, Boolean>> {
    private final BadgePanelFragment f;

    private BadgePairAction(BadgePanelFragment fragment) {
        this.f = fragment;
    }

    public static Action1 create(BadgePanelFragment fragment) {
        return new BadgePairAction(fragment);
    }

    @Override
    public void call(Pair<Profile, Boolean> profileBooleanPair) {
        f._lambda$onViewCreated$18(profileBooleanPair);
    }
}
