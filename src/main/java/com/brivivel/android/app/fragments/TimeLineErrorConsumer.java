package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless error logger shared by every load subscription.
 */
final class TimeLineErrorConsumer implements rx.c.b_2 {
    private static final TimeLineErrorConsumer instance = new TimeLineErrorConsumer();

    private TimeLineErrorConsumer() {
    }

    public static rx.c.b_2 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object object) {
        TimeLineFragment.AnonymousClass2.logLoadError((java.lang.Throwable) object);
    }
}
