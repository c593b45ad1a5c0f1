/*
 * Maps a Throwable to the result of FlowUtils.notBannedOnError through one shared stateless
 * instance; the input must be a Throwable or the cast fails.
 */
package com.brivivel.android.app.utils;

import rx.functions.Func1;

final class IsBannedErrorFunc implements Func1 {
    private static final IsBannedErrorFunc instance = new IsBannedErrorFunc();

    private IsBannedErrorFunc() {
    }

    public static Func1 instance() {
        return instance;
    }

    @Override
    public Object call(Object throwable) {
        return FlowUtils.notBannedOnError((Throwable) throwable);
    }
}
