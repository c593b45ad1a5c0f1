/*
 * Casts each input to a raw List and returns what mapAttendees produces, and having no fields lets
 * every caller share the object from getInstance.
 */
package com.brivivel.android.app.fragments.profiles;

import java.util.List;

/**
 * A stateless singleton mapping through the fragment's static mapAttendees.
 */
final class AttendeeProfileListFunc implements rx.functions.Func1 {
    private static final AttendeeProfileListFunc INSTANCE = new AttendeeProfileListFunc();

    private AttendeeProfileListFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object list) {
        return AttendeeProfileFragment.mapAttendees((List) list);
    }
}
