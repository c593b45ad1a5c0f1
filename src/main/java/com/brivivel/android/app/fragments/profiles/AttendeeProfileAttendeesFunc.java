/*
 * Relies only on the static AttendeeProfileFragment.alwaysTrueList, so one instance from
 * getInstance is shared, and each input is first cast to a raw List.
 */
package com.brivivel.android.app.fragments.profiles;

import java.util.List;

/**
 * A stateless singleton mapping a list through alwaysTrueList.
 */
final class AttendeeProfileAttendeesFunc implements rx.functions.Func1 {
    private static final AttendeeProfileAttendeesFunc INSTANCE = new AttendeeProfileAttendeesFunc();

    private AttendeeProfileAttendeesFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object list) {
        return AttendeeProfileFragment.alwaysTrueList((List) list);
    }
}
