package com.brivivel.android.app.fragments.profiles;

import android.util.Pair;

import com.brivivel.android.app.model.attendee.Score;

/**
 * Zips an Integer with a Score into an android Pair, Integer first. Wrong types fail the cast.
 */
final class ScorePairFunc implements rx.c.f_2 {

    private static final ScorePairFunc INSTANCE = new ScorePairFunc();

    private ScorePairFunc() {}

    public static rx.c.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object copy, Object copy2) {
        return Pair.create((Integer) copy, (Score) copy2);
    }
}
