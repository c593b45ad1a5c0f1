package com.brivivel.android.app.fragments.profiles;

import android.util.Pair;

/**
 * A stateless singleton mapping a Pair through onProfilePair.
 */
final class AttendeeProfilePairFunc implements rx.c.e_2 {
    private static final AttendeeProfilePairFunc INSTANCE = new AttendeeProfilePairFunc();

    private AttendeeProfilePairFunc() {
    }

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object pair) {
        return AttendeeProfileFragment.onProfilePair((Pair) pair);
    }
}
