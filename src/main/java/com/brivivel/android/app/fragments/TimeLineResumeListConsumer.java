/*
 * Action1 passing each emitted List to the fragment's onNewItems; the list is passed by reference
 * and its element type is not checked by the raw cast.
 */
package com.brivivel.android.app.fragments;

import java.util.List;

final class TimeLineResumeListConsumer implements rx.functions.Action1 {
    private final TimeLineFragment fragment;

    private TimeLineResumeListConsumer(TimeLineFragment timeLineFragment) {
        this.fragment = timeLineFragment;
    }

    public static rx.functions.Action1 bind(TimeLineFragment timeLineFragment) {
        return new TimeLineResumeListConsumer(timeLineFragment);
    }

    @Override
    public void call(Object object) {
        this.fragment.onNewItems((List) object);
    }
}
