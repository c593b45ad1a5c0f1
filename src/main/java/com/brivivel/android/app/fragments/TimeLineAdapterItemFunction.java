/*
 * Func1 that maps an Integer position to the adapter's item at that position via getItem.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;

final class TimeLineAdapterItemFunction implements rx.functions.Func1 {
    private final TimeLineAdapter adapter;

    private TimeLineAdapterItemFunction(TimeLineAdapter timeLineAdapter) {
        this.adapter = timeLineAdapter;
    }

    public static rx.functions.Func1 lambdaFactory$(TimeLineAdapter timeLineAdapter) {
        return new TimeLineAdapterItemFunction(timeLineAdapter);
    }

    @Override
    public Object call(Object object) {
        // The lookup reads the adapter at call time, so changes to the adapter after bind affect
        // which item is returned.
        return this.adapter.getItem((Integer) object);
    }
}
