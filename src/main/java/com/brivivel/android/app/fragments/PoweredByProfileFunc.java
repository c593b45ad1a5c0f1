/*
 * Stateless mapping function with one shared instance that maps each Profile it receives through
 * the static PoweredByBrivivelFragment.extractBadge and returns the result.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.profile.Profile;

final /* synthetic */ class PoweredByProfileFunc implements rx.functions.Func1 {
    private static final PoweredByProfileFunc instance = new PoweredByProfileFunc();

    private PoweredByProfileFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return PoweredByBrivivelFragment.extractBadge((Profile) obj);
    }
}
