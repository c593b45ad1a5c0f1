/*
 * Stateless RxJava Func1 that casts each value to Day and returns
 * TimeLineAgregator._lambda$null$19 for it; one shared instance serves all callers.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.features.items.Day;

import rx.functions.Func1;

final class DayFunc19 implements Func1 {
    private static final DayFunc19 INSTANCE = new DayFunc19();

    private DayFunc19() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object day) {
        return TimeLineAgregator._lambda$null$19((Day) day);
    }
}
