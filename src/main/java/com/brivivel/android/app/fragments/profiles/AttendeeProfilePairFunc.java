/*
 * Needs no fragment instance because filterActivity is static, so getInstance hands out one shared
 * object. Each input is cast to android.util.Pair first and throws if it is not one.
 */
package com.brivivel.android.app.fragments.profiles;

import android.util.Pair;

/**
 * A stateless singleton mapping a Pair through filterActivity.
 */
final class AttendeeProfilePairFunc implements rx.functions.Func1 {
    private static final AttendeeProfilePairFunc INSTANCE = new AttendeeProfilePairFunc();

    private AttendeeProfilePairFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object pair) {
        return AttendeeProfileFragment.filterActivity((Pair) pair);
    }
}
