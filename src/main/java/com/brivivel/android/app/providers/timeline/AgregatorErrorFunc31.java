/*
 * Stateless RxJava Func1 over errors: each Throwable is passed to
 * TimeLineAgregator._lambda$null$31, and whatever that method returns becomes the function's
 * result.
 */
package com.brivivel.android.app.providers.timeline;

import rx.functions.Func1;

final class AgregatorErrorFunc31 implements Func1 {
    private static final AgregatorErrorFunc31 INSTANCE = new AgregatorErrorFunc31();

    private AgregatorErrorFunc31() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object throwable) {
        return TimeLineAgregator._lambda$null$31((Throwable) throwable);
    }
}
