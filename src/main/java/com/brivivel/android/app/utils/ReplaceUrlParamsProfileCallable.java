/*
 * Defers Utils.firstNameOf for a Profile captured at creation until call() runs, so the lookup can
 * sit in a lazy RxJava source and repeat on each call.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func0;

final class ReplaceUrlParamsProfileCallable implements Func0 {
    private final Profile profile;

    private ReplaceUrlParamsProfileCallable(Profile profile) {
        this.profile = profile;
    }

    public static Func0 create(Profile profile) {
        return new ReplaceUrlParamsProfileCallable(profile);
    }

    @Override
    public Object call() {
        return Utils.firstNameOf(this.profile);
    }
}
