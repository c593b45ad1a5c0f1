/*
 * Action1 that forwards each emitted Integer to the fragment's onViewportChanged.
 */
package com.brivivel.android.app.fragments;

final class TimeLineViewCreatedIntConsumer implements rx.functions.Action1 {
    private final TimeLineFragment fragment;

    private TimeLineViewCreatedIntConsumer(TimeLineFragment timeLineFragment) {
        this.fragment = timeLineFragment;
    }

    public static rx.functions.Action1 bind(TimeLineFragment timeLineFragment) {
        return new TimeLineViewCreatedIntConsumer(timeLineFragment);
    }

    @Override
    public void call(Object object) {
        // Only an Integer passes the cast; a Long or Short value throws ClassCastException instead
        // of being converted.
        this.fragment.onViewportChanged((Integer) object);
    }
}
