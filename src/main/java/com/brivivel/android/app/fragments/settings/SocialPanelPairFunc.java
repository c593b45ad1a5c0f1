/*
 * Shared stateless Rx function that passes each raw Pair to the static
 * SocialPanelFragment.hasProfile and returns its result, so one instance serves all callers.
 */
package com.brivivel.android.app.fragments.settings;

import android.util.Pair;

import rx.functions.Func1;

final class SocialPanelPairFunc implements Func1<Pair, Object> {
    private static final SocialPanelPairFunc instance = new SocialPanelPairFunc();

    private SocialPanelPairFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Pair profileMapPair) {
        return SocialPanelFragment.hasProfile(profileMapPair);
    }
}
