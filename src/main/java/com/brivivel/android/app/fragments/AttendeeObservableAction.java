/*
 * Adapter that casts each incoming value to rx.d_2 and passes it to the captured fragment's
 * onSubscribed method; a value of any other type makes the cast throw ClassCastException.
 */
package com.brivivel.android.app.fragments;

final class AttendeeObservableAction implements rx.c.b_2 {
    private final AttendeeFragment fragment;

    private AttendeeObservableAction(AttendeeFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(AttendeeFragment fragment) {
        return new AttendeeObservableAction(fragment);
    }

    @Override
    public void call(Object observable) {
        fragment.onSubscribed((rx.d_2) observable);
    }
}
