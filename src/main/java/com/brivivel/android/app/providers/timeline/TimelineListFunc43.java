/*
 * RxJava Func1 bound to one LocalTimelineManager; each emitted List is passed to that manager's
 * mergeLocalItems, and the returned value becomes the result.
 */
package com.brivivel.android.app.providers.timeline;

import java.util.List;

import rx.functions.Func1;

final class TimelineListFunc43 implements Func1 {
    private final LocalTimelineManager manager;

    private TimelineListFunc43(LocalTimelineManager manager) {
        this.manager = manager;
    }

    public static Func1 create(LocalTimelineManager manager) {
        return new TimelineListFunc43(manager);
    }

    @Override
    public Object call(Object list) {
        return manager.mergeLocalItems((List) list);
    }
}
