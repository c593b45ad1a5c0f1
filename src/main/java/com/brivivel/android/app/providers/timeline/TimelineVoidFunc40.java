/*
 * Stateless RxJava Func2 that passes a List and a second argument to
 * LocalTimelineManager.keepItems; that argument is cast to Void, so only null can get through.
 */
package com.brivivel.android.app.providers.timeline;

import java.util.List;

import rx.functions.Func2;

final class TimelineVoidFunc40 implements Func2 {
    private static final TimelineVoidFunc40 INSTANCE = new TimelineVoidFunc40();

    private TimelineVoidFunc40() {}

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object list, Object nullValue) {
        return LocalTimelineManager.keepItems((List) list, (Void) nullValue);
    }
}
