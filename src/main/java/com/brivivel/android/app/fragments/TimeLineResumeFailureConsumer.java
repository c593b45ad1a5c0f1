package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless error handler, so one shared instance is reused for every subscription instead of
 * allocating per call.
 */
final class TimeLineResumeFailureConsumer implements rx.c.b_2 {
    private static final TimeLineResumeFailureConsumer instance = new TimeLineResumeFailureConsumer();

    private TimeLineResumeFailureConsumer() {
    }

    public static rx.c.b_2 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object object) {
        TimeLineFragment._lambda$onResume$17((java.lang.Throwable) object);
    }
}
