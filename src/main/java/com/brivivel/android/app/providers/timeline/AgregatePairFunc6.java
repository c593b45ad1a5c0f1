/*
 * Stateless RxJava Func1 that casts each value to an android.util.Pair and returns the result of
 * TimeLineAgregator._lambda$agregate$6 on it.
 */
package com.brivivel.android.app.providers.timeline;

import android.util.Pair;

import rx.functions.Func1;

final class AgregatePairFunc6 implements Func1 {
    private static final AgregatePairFunc6 INSTANCE = new AgregatePairFunc6();

    private AgregatePairFunc6() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object pair) {
        return TimeLineAgregator._lambda$agregate$6((Pair) pair);
    }
}
