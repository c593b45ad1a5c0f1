package com.brivivel.android.app.fragments;

import com.brivivel.android.app.utils.Triple;

import java.util.List;

/**
 * Adapter that passes the captured Triple and the incoming value, cast to List, to
 * AttendeeFragment.combineWithSettings. A non-List input throws ClassCastException.
 */
final class AttendeeTripleFunc implements rx.functions.Func1 {
    private final Triple triple;

    private AttendeeTripleFunc(Triple triple) {
        this.triple = triple;
    }

    public static rx.functions.Func1 create(Triple triple) {
        return new AttendeeTripleFunc(triple);
    }

    @Override
    public Object call(Object list) {
        return AttendeeFragment.combineWithSettings(triple, (List) list);
    }
}
