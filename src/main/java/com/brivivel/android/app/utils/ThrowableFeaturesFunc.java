/*
 * Maps a Throwable to whatever Utils.logFeaturesError returns, using one shared stateless
 * instance; the input must be a Throwable for the cast to succeed.
 */
package com.brivivel.android.app.utils;

import rx.functions.Func1;

final class ThrowableFeaturesFunc implements Func1 {
    private static final ThrowableFeaturesFunc instance = new ThrowableFeaturesFunc();

    private ThrowableFeaturesFunc() {
    }

    public static Func1 instance() {
        return instance;
    }

    @Override
    public Object call(Object throwable) {
        return Utils.logFeaturesError((Throwable) throwable);
    }
}
