/*
 * Stateless handler that casts the error item to Throwable and passes it to
 * SplashActivity.logDescribeError; getInstance always returns the same object.
 */
package com.brivivel.android.app.activities;

/**
 * Logs a failed device description.
 */
final class DescribeErrorAction implements rx.functions.Action1 {
    private static final DescribeErrorAction INSTANCE = new DescribeErrorAction();

    private DescribeErrorAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object th) {
        SplashActivity.logDescribeError((Throwable) th);
    }
}
