package com.brivivel.android.app.fragments;

import com.brivivel.android.app.utils.Triple;

import java.util.List;

/**
 * Adapter that passes the captured Triple and the incoming value, cast to List, to
 * AttendeeFragment.combineTriple. A non-List input throws ClassCastException.
 */
final class AttendeeTripleFunc implements rx.c.e_2 {
    private final Triple triple;

    private AttendeeTripleFunc(Triple triple) {
        this.triple = triple;
    }

    public static rx.c.e_2 create(Triple triple) {
        return new AttendeeTripleFunc(triple);
    }

    @Override
    public Object call(Object list) {
        return AttendeeFragment.combineTriple(triple, (List) list);
    }
}
