/*
 * Hands the description response to SplashActivity.logDescribeResponse; a single stateless
 * instance serves every subscription.
 */
package com.brivivel.android.app.activities;

/**
 * Logs the server's answer to the device description.
 */
final class DescribeResponseAction implements rx.functions.Action1 {
    private static final DescribeResponseAction INSTANCE = new DescribeResponseAction();

    private DescribeResponseAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object response) {
        // An item that is not a String fails this cast with a ClassCastException.
        SplashActivity.logDescribeResponse((String) response);
    }
}
