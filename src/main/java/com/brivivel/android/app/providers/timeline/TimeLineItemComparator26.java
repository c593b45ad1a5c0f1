/*
 * Stateless RxJava Func2 that casts both arguments to TimeLineItem and returns whatever
 * TimeLineAgregator._lambda$null$26 yields for them, with the first argument passed first.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.TimeLineItem;

import rx.functions.Func2;

final class TimeLineItemComparator26 implements Func2 {
    private static final TimeLineItemComparator26 INSTANCE = new TimeLineItemComparator26();

    private TimeLineItemComparator26() {}

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object first, Object second) {
        return TimeLineAgregator._lambda$null$26((TimeLineItem) first, (TimeLineItem) second);
    }
}
