package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Shared stateless instance; logging a Throwable needs no fragment, so the static handler is
 * called directly.
 */
final class TimeLineResumeLogErrorConsumer implements rx.c.b_2 {
    private static final TimeLineResumeLogErrorConsumer instance = new TimeLineResumeLogErrorConsumer();

    private TimeLineResumeLogErrorConsumer() {
    }

    public static rx.c.b_2 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object object) {
        TimeLineFragment._lambda$onResume$20((java.lang.Throwable) object);
    }
}
