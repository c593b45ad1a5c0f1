/*
 * Stateless RxJava Func1 over errors: each Throwable is passed to
 * TimeLineAgregator._lambda$null$4, and whatever that method returns becomes the function's
 * result.
 */
package com.brivivel.android.app.providers.timeline;

import rx.functions.Func1;

final class AgregatorErrorFunc4 implements Func1 {
    private static final AgregatorErrorFunc4 INSTANCE = new AgregatorErrorFunc4();

    private AgregatorErrorFunc4() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object throwable) {
        return TimeLineAgregator._lambda$null$4((Throwable) throwable);
    }
}
