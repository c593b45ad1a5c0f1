/*
 * Holds one fixed rx.e_2 source. Each call casts the incoming value to rx.e_2 and returns
 * AttendeeFragment.mapSource's result for that source and the value.
 */
package com.brivivel.android.app.fragments;

final class AttendeeObservableFunc implements rx.c.e_2 {
    private final rx.e_2 source;

    private AttendeeObservableFunc(rx.e_2 source) {
        this.source = source;
    }

    public static rx.c.e_2 create(rx.e_2 source) {
        return new AttendeeObservableFunc(source);
    }

    @Override
    public Object call(Object observable) {
        return AttendeeFragment.mapSource(source, (rx.e_2) observable);
    }
}
