/*
 * Shared stateless Func1 that casts its argument to Throwable and returns whatever
 * HoustonProvider.accessCodeError makes of it.
 */
package com.brivivel.android.app.providers;

import rx.functions.Func1;

final class AccessCodeErrorFunc implements Func1 {
    /**
     * One instance serves every caller, since no state is held.
     */
    private static final AccessCodeErrorFunc INSTANCE = new AccessCodeErrorFunc();

    private AccessCodeErrorFunc() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return HoustonProvider.accessCodeError((Throwable) o);
    }
}
