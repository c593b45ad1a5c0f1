/*
 * Single shared instance with no fields that passes each error to HoustonProvider.logDemoFailure
 * and returns that static method's result.
 */
package com.brivivel.android.app.providers;

import rx.functions.Func1;

final class DemoErrorFunc implements Func1<Throwable, Object> {
    private static final DemoErrorFunc INSTANCE = new DemoErrorFunc();

    private DemoErrorFunc() { }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Throwable throwable) {
        return HoustonProvider.logDemoFailure(throwable);
    }
}
