package com.brivivel.android.app.fragments;

import com.brivivel.android.app.utils.Triple;

/**
 * Stateless adapter that hands each value, cast to Triple, to AttendeeFragment.mapTriple. One
 * shared instance is reused.
 */
final class TripleConsumerFunc implements rx.c.e_2 {
    private static final TripleConsumerFunc instance = new TripleConsumerFunc();

    private TripleConsumerFunc() {

    }

    public static rx.c.e_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object triple) {
        return AttendeeFragment.mapTriple((Triple) triple);
    }
}
