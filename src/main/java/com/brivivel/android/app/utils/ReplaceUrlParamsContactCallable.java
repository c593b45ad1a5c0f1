/*
 * Defers Utils.lastNameOf for a Profile captured at creation until call() runs, so the value
 * reflects the profile's state at call time, not at creation.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func0;

final class ReplaceUrlParamsContactCallable implements Func0 {
    private final Profile profile;

    private ReplaceUrlParamsContactCallable(Profile profile) {
        this.profile = profile;
    }

    public static Func0 create(Profile profile) {
        return new ReplaceUrlParamsContactCallable(profile);
    }

    @Override
    public Object call() {
        return Utils.lastNameOf(this.profile);
    }
}
