/*
 * Stateless RxJava Func1 that casts each value to Session and returns
 * TimeLineAgregator._lambda$null$20 for it, through one shared instance.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.features.items.Session;

import rx.functions.Func1;

final class SessionFunc20 implements Func1 {
    private static final SessionFunc20 INSTANCE = new SessionFunc20();

    private SessionFunc20() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object session) {
        return TimeLineAgregator._lambda$null$20((Session) session);
    }
}
