/*
 * Casts each value it receives to android.support.v4.g.h and passes it to the held DayFragment's
 * _lambda$onViewCreated$7. It returns nothing, so it acts only through the fragment.
 */
package com.brivivel.android.app.fragments.schedule;

final class DayViewCreatedPairAction implements rx.c.b_2 {

    private final DayFragment fragment;

    private DayViewCreatedPairAction(DayFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(DayFragment fragment) {
        return new DayViewCreatedPairAction(fragment);
    }

    @Override
    public void call(Object pair) {
        fragment._lambda$onViewCreated$7((android.support.v4.g.h) pair);
    }
}
