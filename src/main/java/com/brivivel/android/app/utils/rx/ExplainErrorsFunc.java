/*
 * Stateless Func1 shared as one instance, which turns a Throwable into whatever RxUtils.explain
 * returns.
 */
package com.brivivel.android.app.utils.rx;

import rx.functions.Func1;

final class ExplainErrorsFunc implements Func1 {
    private static final ExplainErrorsFunc INSTANCE = new ExplainErrorsFunc();

    private ExplainErrorsFunc() { }

    public static Func1 get() {
        return INSTANCE;
    }

    @Override
    public Object call(Object throwable) {
        // A non-Throwable input throws ClassCastException.
        return RxUtils.explain((Throwable) throwable);
    }
}
