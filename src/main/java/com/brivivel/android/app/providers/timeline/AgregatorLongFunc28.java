/*
 * RxJava Func1 that captures one value at creation and, for each emitted Long, returns
 * TimeLineAgregator._lambda$null$28 applied to that captured value and the number.
 */
package com.brivivel.android.app.providers.timeline;

import rx.functions.Func1;

final class AgregatorLongFunc28 implements Func1 {
    private final Object value;

    private AgregatorLongFunc28(Object value) {
        this.value = value;
    }

    public static Func1 create(Object value) {
        return new AgregatorLongFunc28(value);
    }

    @Override
    public Object call(Object number) {
        return TimeLineAgregator._lambda$null$28(value, (Long) number);
    }
}
