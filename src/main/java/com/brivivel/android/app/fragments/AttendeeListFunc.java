package com.brivivel.android.app.fragments;

import java.util.List;

/**
 * Stateless adapter that passes each value, cast to List, to AttendeeFragment.mapAttendeeList. One
 * shared instance is reused.
 */
final class AttendeeListFunc implements rx.c.e_2 {
    private static final AttendeeListFunc instance = new AttendeeListFunc();

    private AttendeeListFunc() {

    }

    public static rx.c.e_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object list) {
        return AttendeeFragment.mapAttendeeList((List) list);
    }
}
