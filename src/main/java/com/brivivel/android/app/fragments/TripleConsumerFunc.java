package com.brivivel.android.app.fragments;

import com.brivivel.android.app.utils.Triple;

/**
 * Stateless adapter that hands each value, cast to Triple, to AttendeeFragment.applyPrecreatedFilter. One
 * shared instance is reused.
 */
final class TripleConsumerFunc implements rx.functions.Func1 {
    private static final TripleConsumerFunc instance = new TripleConsumerFunc();

    private TripleConsumerFunc() {

    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object triple) {
        return AttendeeFragment.applyPrecreatedFilter((Triple) triple);
    }
}
