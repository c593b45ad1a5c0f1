/*
 * Action1 passing each emitted List to the captured CustomScroller's markLoadTime.
 */
package com.brivivel.android.app.fragments;

import java.util.List;

final class TimeLineLoadedConsumer implements rx.functions.Action1 {
    private final TimeLineFragment.CustomScroller loader;

    private TimeLineLoadedConsumer(TimeLineFragment.CustomScroller loader) {
        this.loader = loader;
    }

    public static rx.functions.Action1 bind(TimeLineFragment.CustomScroller loader) {
        return new TimeLineLoadedConsumer(loader);
    }

    @Override
    public void call(Object object) {
        // The raw List cast checks only that the value is a List, not its element type.
        this.loader.markLoadTime((List) object);
    }
}
