/*
 * Stateless Func1 mapping an AbstractTimeLineContentItem to the result of
 * TimeLineFragment.viewportItemId; getInstance returns one shared instance.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;

final class TimeLineViewportItemFunction implements rx.functions.Func1 {
    private static final TimeLineViewportItemFunction instance = new TimeLineViewportItemFunction();

    private TimeLineViewportItemFunction() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object object) {
        // Subclasses of the item type pass the cast; other objects throw ClassCastException.
        return TimeLineFragment.viewportItemId((AbstractTimeLineContentItem) object);
    }
}
