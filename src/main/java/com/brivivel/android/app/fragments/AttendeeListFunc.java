package com.brivivel.android.app.fragments;

import java.util.List;

/**
 * Stateless adapter that passes each value, cast to List, to AttendeeFragment.toObservable. One
 * shared instance is reused.
 */
final class AttendeeListFunc implements rx.functions.Func1 {
    private static final AttendeeListFunc instance = new AttendeeListFunc();

    private AttendeeListFunc() {

    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object list) {
        return AttendeeFragment.toObservable((List) list);
    }
}
