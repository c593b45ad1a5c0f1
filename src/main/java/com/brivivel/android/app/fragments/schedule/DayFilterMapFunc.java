/*
 * Binds a source rx.e_2 and a day name, then passes each incoming Map with both of them to
 * DayFragment._lambda$null$3 and returns its result. A value that is not a Map fails the cast.
 */
package com.brivivel.android.app.fragments.schedule;

import java.util.Map;

final class DayFilterMapFunc implements rx.c.e_2 {

    private final rx.e_2 source;
    private final String dayName;

    private DayFilterMapFunc(rx.e_2 source, String dayName) {
        this.source = source;
        this.dayName = dayName;
    }

    public static rx.c.e_2 create(rx.e_2 source, String dayName) {
        return new DayFilterMapFunc(source, dayName);
    }

    @Override
    public Object call(Object map) {
        return DayFragment._lambda$null$3(source, dayName,  (Map) map);
    }
}
