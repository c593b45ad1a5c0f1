/*
 * Rx function wrapper that forwards every call unchanged to the Func1 supplied at creation and
 * returns that function's result as its own.
 */
package com.brivivel.android.app.utils.rx;

final class DelegatingFunc implements rx.functions.Func1 {

    private final rx.functions.Func1 delegate;

    private DelegatingFunc(rx.functions.Func1 delegate) {
        this.delegate = delegate;
    }

    public static rx.functions.Func1 create(rx.functions.Func1 delegate) {
        return new DelegatingFunc(delegate);
    }

    @Override
    public Object call(Object t) {
        return delegate.call(t);
    }
}
