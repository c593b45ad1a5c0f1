/*
 * Stateless two-argument RxJava Func2 that combines an Integer and a Score into an
 * android.util.Pair, with the first argument first.
 */
package com.brivivel.android.app.fragments.profiles;

import android.util.Pair;

import com.brivivel.android.app.model.attendee.Score;

final class ScorePairFunc implements rx.functions.Func2 {

    private static final ScorePairFunc INSTANCE = new ScorePairFunc();

    private ScorePairFunc() {}

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object copy, Object copy2) {
        // Either cast throws for a value of the wrong type, and nulls pass into the Pair.
        return Pair.create((Integer) copy, (Score) copy2);
    }
}
