package com.brivivel.android.app.fragments;

import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Pushes each emitted String to the adapter as the current attendee id; a null is passed through
 * unchanged.
 */
final class TimeLineAttendeeIdConsumer implements rx.c.b_2 {
    private final TimeLineAdapter adapter;

    private TimeLineAttendeeIdConsumer(TimeLineAdapter timeLineAdapter) {
        this.adapter = timeLineAdapter;
    }

    public static rx.c.b_2 lambdaFactory$(TimeLineAdapter timeLineAdapter) {
        return new TimeLineAttendeeIdConsumer(timeLineAdapter);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object object) {
        this.adapter.setMyAttendeeId((String) object);
    }
}
