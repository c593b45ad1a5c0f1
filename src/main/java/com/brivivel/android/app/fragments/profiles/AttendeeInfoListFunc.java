/*
 * A shared instance with no fields casts its input to a raw List and returns the result of the
 * static AttendeeInfoController.onAttendeeList for it.
 */
package com.brivivel.android.app.fragments.profiles;

import java.util.List;

final class AttendeeInfoListFunc implements rx.c.e_2 {
    private static final AttendeeInfoListFunc INSTANCE = new AttendeeInfoListFunc();

    private AttendeeInfoListFunc() {
    }

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object list) {
        return AttendeeInfoController.onAttendeeList((List) list);
    }
}
