/*
 * Stateless RxJava Action1 that casts each emitted value to List and hands it to the static
 * LocalTimelineManager.logServerTimeline, returning nothing.
 */
package com.brivivel.android.app.providers.timeline;

import java.util.List;

import rx.functions.Action1;

final class TimelineSubscriber23 implements Action1 {
    private static final TimelineSubscriber23 INSTANCE = new TimelineSubscriber23();

    private TimelineSubscriber23() {}

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object list) {
        LocalTimelineManager.logServerTimeline((List) list);
    }
}
