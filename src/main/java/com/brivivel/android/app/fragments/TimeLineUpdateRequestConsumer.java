package com.brivivel.android.app.fragments;

import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Forwards adapter update requests to the fragment; any object other than a
 * BaseSocialContentAdapter.UpdateRequest throws ClassCastException here rather than inside the
 * fragment.
 */
final class TimeLineUpdateRequestConsumer implements rx.c.b_2 {
    private final TimeLineFragment fragment;

    private TimeLineUpdateRequestConsumer(TimeLineFragment timeLineFragment) {
        this.fragment = timeLineFragment;
    }

    public static rx.c.b_2 lambdaFactory$(TimeLineFragment timeLineFragment) {
        return new TimeLineUpdateRequestConsumer(timeLineFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object object) {
        this.fragment._lambda$onViewCreated$11((BaseSocialContentAdapter.UpdateRequest) object);
    }
}
