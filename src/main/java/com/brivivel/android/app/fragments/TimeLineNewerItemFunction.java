/*
 * Stateless Func1 mapping an AbstractTimeLineContentItem to the result of
 * TimeLineFragment.loadNewerItemId; getInstance always returns the one static instance.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;

final class TimeLineNewerItemFunction implements rx.functions.Func1 {
    private static final TimeLineNewerItemFunction instance = new TimeLineNewerItemFunction();

    private TimeLineNewerItemFunction() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object object) {
        // Other input types fail the cast before loadNewerItemId runs.
        return TimeLineFragment.loadNewerItemId((AbstractTimeLineContentItem) object);
    }
}
