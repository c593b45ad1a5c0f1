package com.brivivel.android.app.fragments.profiles;

import java.util.List;

/**
 * A stateless singleton mapping through the fragment's static onProfileList.
 */
final class AttendeeProfileListFunc implements rx.c.e_2 {
    private static final AttendeeProfileListFunc INSTANCE = new AttendeeProfileListFunc();

    private AttendeeProfileListFunc() {
    }

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object list) {
        return AttendeeProfileFragment.onProfileList((List) list);
    }
}
