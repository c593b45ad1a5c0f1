package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

/**
 * Forwards each List emitted after the view is created to the fragment, without copying it.
 */
final class TimeLineViewCreatedListConsumer implements rx.c.b_2 {
    private final TimeLineFragment fragment;

    private TimeLineViewCreatedListConsumer(TimeLineFragment timeLineFragment) {
        this.fragment = timeLineFragment;
    }

    public static rx.c.b_2 lambdaFactory$(TimeLineFragment timeLineFragment) {
        return new TimeLineViewCreatedListConsumer(timeLineFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object object) {
        this.fragment._lambda$onViewCreated$4((List) object);
    }
}
