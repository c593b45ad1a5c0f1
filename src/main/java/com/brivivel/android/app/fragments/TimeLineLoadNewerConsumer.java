package com.brivivel.android.app.fragments;

/**
 * Forwards an rx.Notification value to the fragment's load-newer handler; only a cast is applied.
 */
final class TimeLineLoadNewerConsumer implements rx.functions.Action1 {
    private final TimeLineFragment fragment;

    private TimeLineLoadNewerConsumer(TimeLineFragment timeLineFragment) {
        this.fragment = timeLineFragment;
    }

    public static rx.functions.Action1 bind(TimeLineFragment timeLineFragment) {
        return new TimeLineLoadNewerConsumer(timeLineFragment);
    }

    @Override
    public void call(Object object) {
        this.fragment.stopRefreshing((rx.Notification) object);
    }
}
