/*
 * Stateless shared function that casts each value to android.util.Pair and returns
 * AttendeeInfoController._lambda$null$9 applied to it.
 */
package com.brivivel.android.app.fragments.profiles;

import android.util.Pair;

final class ScorePairMapFunc implements rx.c.e_2 {

    private static final ScorePairMapFunc INSTANCE = new ScorePairMapFunc();

    private ScorePairMapFunc() {}

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object copy) {
        return AttendeeInfoController._lambda$null$9((Pair) copy);
    }
}
