/*
 * Action1 that hands each emitted List to the fragment's onFailedPostsLoaded.
 */
package com.brivivel.android.app.fragments;

import java.util.List;

final class TimeLineViewCreatedListConsumer implements rx.functions.Action1 {
    private final TimeLineFragment fragment;

    private TimeLineViewCreatedListConsumer(TimeLineFragment timeLineFragment) {
        this.fragment = timeLineFragment;
    }

    public static rx.functions.Action1 bind(TimeLineFragment timeLineFragment) {
        return new TimeLineViewCreatedListConsumer(timeLineFragment);
    }

    @Override
    public void call(Object object) {
        // The raw cast checks only for a List; its elements are neither checked nor copied.
        this.fragment.onFailedPostsLoaded((List) object);
    }
}
