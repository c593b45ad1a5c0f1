/*
 * Defers Utils.emailOf for a Profile captured at creation until call() runs; each invocation
 * repeats the lookup on the same profile reference.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func0;

final class ReplaceUrlParamsFallbackCallable implements Func0 {
    private final Profile profile;

    private ReplaceUrlParamsFallbackCallable(Profile profile) {
        this.profile = profile;
    }

    public static Func0 create(Profile profile) {
        return new ReplaceUrlParamsFallbackCallable(profile);
    }

    @Override
    public Object call() {
        return Utils.emailOf(this.profile);
    }
}
