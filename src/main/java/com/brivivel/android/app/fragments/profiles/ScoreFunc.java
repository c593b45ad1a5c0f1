/*
 * Stateless function, kept as one shared instance, that casts each value to Score and returns
 * AttendeeInfoController._lambda$null$8 applied to it.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Score;

final class ScoreFunc implements rx.c.e_2 {

    private static final ScoreFunc INSTANCE = new ScoreFunc();

    private ScoreFunc() {}

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object copy) {
        return AttendeeInfoController._lambda$null$8((Score) copy);
    }
}
