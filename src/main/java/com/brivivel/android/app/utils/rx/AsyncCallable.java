package com.brivivel.android.app.utils.rx;

import rx.functions.Func0;

/**
 * Func0 whose result is whatever RxUtils.callAsync returns for the wrapped callable.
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
        // The callable is handed on on each call; it is not invoked here.
        return RxUtils.callAsync(callable);
    }
}
