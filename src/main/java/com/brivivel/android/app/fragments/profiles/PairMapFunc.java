/*
 * Stateless function, kept as one shared instance, that casts each value to android.util.Pair and
 * returns AttendeeInfoController._lambda$null$10 applied to it.
 */
package com.brivivel.android.app.fragments.profiles;

import android.util.Pair;

final class PairMapFunc implements rx.c.e_2 {

    private static final PairMapFunc INSTANCE = new PairMapFunc();

    private PairMapFunc() {}

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object copy) {
        return AttendeeInfoController._lambda$null$10((Pair) copy);
    }
}
