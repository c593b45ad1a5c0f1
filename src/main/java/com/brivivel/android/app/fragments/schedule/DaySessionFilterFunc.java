/*
 * Captures a Map and a day name at creation. For each Session passed to call, it returns
 * DayFragment._lambda$null$2 applied to the map, the name and the session, in that order. Each
 * create call builds a new instance.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.items.Session;

import java.util.Map;

final class DaySessionFilterFunc implements rx.c.e_2 {

    private final Map map;
    private final String dayName;

    private DaySessionFilterFunc(Map map, String dayName) {
        this.map = map;
        this.dayName = dayName;
    }

    public static rx.c.e_2 create(Map map, String dayName) {
        return new DaySessionFilterFunc(map, dayName);
    }

    @Override
    public Object call(Object session) {
        return DayFragment._lambda$null$2(map, dayName, (Session) session);
    }
}
