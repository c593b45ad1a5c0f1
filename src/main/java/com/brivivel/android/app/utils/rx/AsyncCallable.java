package com.brivivel.android.app.utils.rx;

import rx.functions.Func0;

/**
 * Func0 whose result is whatever RxUtils.callNow returns for the wrapped callable.
 */
final class AsyncCallable implements Func0 {
    private final Func0 callable;

    private AsyncCallable(Func0 callable) {
        this.callable = callable;
    }

    public static Func0 create(Func0 callable) {
        return new AsyncCallable(callable);
    }

    @Override
    public Object call() {
        // The callable is run on each call and its result wrapped by RxUtils.
        return RxUtils.callNow(callable);
    }
}
