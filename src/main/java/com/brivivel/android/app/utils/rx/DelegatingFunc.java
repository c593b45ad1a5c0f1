package com.brivivel.android.app.utils.rx;

/**
 * Forwards every call to the wrapped function unchanged, adding no behaviour of its own.
 */
final class DelegatingFunc implements rx.c.e_2 {

    private final rx.c.e_2 delegate;

    private DelegatingFunc(rx.c.e_2 delegate) {
        this.delegate = delegate;
    }

    public static rx.c.e_2 create(rx.c.e_2 delegate) {
        return new DelegatingFunc(delegate);
    }

    @Override
    public Object call(Object t) {
        return delegate.call(t);
    }
}
