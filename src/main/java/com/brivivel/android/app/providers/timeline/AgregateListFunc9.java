/*
 * Stateless RxJava Func1 that casts each emitted value to a raw List and passes it to the static
 * TimeLineAgregator._lambda$agregate$9, returning its result.
 */
package com.brivivel.android.app.providers.timeline;

import java.util.List;

import rx.functions.Func1;

final class AgregateListFunc9 implements Func1 {
    private static final AgregateListFunc9 INSTANCE = new AgregateListFunc9();

    private AgregateListFunc9() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object list) {
        return TimeLineAgregator._lambda$agregate$9((List) list);
    }
}
