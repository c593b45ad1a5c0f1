package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Adapter that forwards each Integer it receives to the fragment's handler; the cast fails fast on
 * any other element type.
 */
final class TimeLineViewCreatedIntConsumer implements rx.c.b_2 {
    private final TimeLineFragment fragment;

    private TimeLineViewCreatedIntConsumer(TimeLineFragment timeLineFragment) {
        this.fragment = timeLineFragment;
    }

    public static rx.c.b_2 lambdaFactory$(TimeLineFragment timeLineFragment) {
        return new TimeLineViewCreatedIntConsumer(timeLineFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object object) {
        // The fragment is held strongly, so it stays reachable while this consumer is subscribed.
        this.fragment._lambda$onViewCreated$10((Integer) object);
    }
}
