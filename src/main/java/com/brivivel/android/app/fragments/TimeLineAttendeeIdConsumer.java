/*
 * Stores each emitted String on the timeline adapter through setMyAttendeeId; bind creates a new
 * consumer for each adapter given.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;

final class TimeLineAttendeeIdConsumer implements rx.functions.Action1 {
    private final TimeLineAdapter adapter;

    private TimeLineAttendeeIdConsumer(TimeLineAdapter timeLineAdapter) {
        this.adapter = timeLineAdapter;
    }

    public static rx.functions.Action1 bind(TimeLineAdapter timeLineAdapter) {
        return new TimeLineAttendeeIdConsumer(timeLineAdapter);
    }

    @Override
    public void call(Object object) {
        // A null String passes the cast and reaches setMyAttendeeId as null.
        this.adapter.setMyAttendeeId((String) object);
    }
}
