/*
 * Stateless RxJava Func3 that forwards three raw lists to TimeLineAgregator._lambda$null$33 in
 * argument order.
 */
package com.brivivel.android.app.providers.timeline;

import java.util.List;

import rx.functions.Func3;

final class AgregatorListTripleFunc33 implements Func3 {
    private static final AgregatorListTripleFunc33 INSTANCE = new AgregatorListTripleFunc33();

    private AgregatorListTripleFunc33() {}

    public static Func3 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object speakers, Object exhibitors, Object sponsors) {
        // All three casts are to List, so arguments passed in the wrong order would not fail here
        // but would reach the method mixed up.
        return TimeLineAgregator._lambda$null$33((List) speakers, (List) exhibitors, (List) sponsors);
    }
}
