/*
 * Stateless RxJava Func1 that casts each value to rx.e_2 and returns
 * TimeLineAgregator._lambda$agregate$22 for it; any other type throws ClassCastException.
 */
package com.brivivel.android.app.providers.timeline;

import rx.functions.Func1;

final class ObservableAgregateFunc22 implements Func1 {
    private static final ObservableAgregateFunc22 INSTANCE = new ObservableAgregateFunc22();

    private ObservableAgregateFunc22() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object observable) {
        return TimeLineAgregator._lambda$agregate$22((rx.e_2) observable);
    }
}
