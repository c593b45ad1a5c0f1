/*
 * Maps any Throwable to the value produced by ReactiveDataFacade._lambda$null$5, using one shared
 * instance with no fields.
 */
package com.brivivel.android.app.providers;

import rx.functions.Func1;

final class ErrorFallbackFunc implements Func1<Throwable, Object> {
    private static final ErrorFallbackFunc INSTANCE = new ErrorFallbackFunc();

    private ErrorFallbackFunc() { }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Throwable throwable) {
        return ReactiveDataFacade._lambda$null$5(throwable);
    }
}
