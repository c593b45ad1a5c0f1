package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Forwards a Long to the fragment on resume; a null element reaches the handler unchanged because
 * only a cast is applied.
 */
final class TimeLineResumeLongConsumer implements rx.c.b_2 {
    private final TimeLineFragment fragment;

    private TimeLineResumeLongConsumer(TimeLineFragment timeLineFragment) {
        this.fragment = timeLineFragment;
    }

    public static rx.c.b_2 lambdaFactory$(TimeLineFragment timeLineFragment) {
        return new TimeLineResumeLongConsumer(timeLineFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object object) {
        this.fragment._lambda$onResume$14((Long) object);
    }
}
