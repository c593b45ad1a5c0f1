/*
 * Function that fixes an int position when it is created and, for each incoming Map, returns
 * AttendeeInfoController._lambda$null$11 for that position and the map.
 */
package com.brivivel.android.app.fragments.profiles;

import java.util.Map;

final class ScoreMapFunc implements rx.c.e_2 {

    /**
     * This is a primitive, so it is never null.
     */
    private final int position;

    private ScoreMapFunc(int position) {
        this.position = position;
    }

    public static rx.c.e_2 create(int position) {
        return new ScoreMapFunc(position);
    }

    @Override
    public Object call(Object copy) {
        return AttendeeInfoController._lambda$null$11(position, (Map) copy);
    }
}
