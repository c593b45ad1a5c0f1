/*
 * Func1 that looks up a TimeLineAdapter item by position. Each value is cast to Integer and passed
 * to adapter.getItem, and the item it returns is passed on as is.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;

final class TimeLineItemFunc implements rx.functions.Func1 {

    private final TimeLineAdapter adapter;

    private TimeLineItemFunc(TimeLineAdapter adapter) {
        this.adapter = adapter;
    }

    public static rx.functions.Func1 create(TimeLineAdapter adapter) {
        return new TimeLineItemFunc(adapter);
    }

    @Override
    public Object call(Object position) {
        return adapter.getItem((Integer) position);
    }
}
