/*
 * Stateless RxJava Func1 that casts each value to List and returns LocalTimelineManager.badgesById
 * for it, through one shared instance.
 */
package com.brivivel.android.app.providers.timeline;

import java.util.List;

import rx.functions.Func1;

final class TimelineFunc26 implements Func1 {
    private static final TimelineFunc26 INSTANCE = new TimelineFunc26();

    private TimelineFunc26() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object list) {
        return LocalTimelineManager.badgesById((List) list);
    }
}
