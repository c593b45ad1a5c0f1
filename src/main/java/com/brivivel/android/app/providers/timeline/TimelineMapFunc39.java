/*
 * RxJava Func1 bound to one LocalTimelineManager; each emitted Map is passed to that manager's
 * badgeLocalizer, whose return value is the result.
 */
package com.brivivel.android.app.providers.timeline;

import java.util.Map;

import rx.functions.Func1;

final class TimelineMapFunc39 implements Func1 {
    private final LocalTimelineManager manager;

    private TimelineMapFunc39(LocalTimelineManager manager) {
        this.manager = manager;
    }

    public static Func1 create(LocalTimelineManager manager) {
        return new TimelineMapFunc39(manager);
    }

    @Override
    public Object call(Object map) {
        return manager.badgeLocalizer((Map) map);
    }
}
