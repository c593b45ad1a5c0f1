/*
 * Action1 that forwards each emitted Long to the fragment's onReloadTick.
 */
package com.brivivel.android.app.fragments;

final class TimeLineResumeLongConsumer implements rx.functions.Action1 {
    private final TimeLineFragment fragment;

    private TimeLineResumeLongConsumer(TimeLineFragment timeLineFragment) {
        this.fragment = timeLineFragment;
    }

    public static rx.functions.Action1 bind(TimeLineFragment timeLineFragment) {
        return new TimeLineResumeLongConsumer(timeLineFragment);
    }

    @Override
    public void call(Object object) {
        // A value that is not a Long, such as an Integer, fails the cast rather than being
        // widened.
        this.fragment.onReloadTick((Long) object);
    }
}
