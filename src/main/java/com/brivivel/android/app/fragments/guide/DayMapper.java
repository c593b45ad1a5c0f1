/*
 * Stateless Func1 that maps each Day to BaseDetailsFragment.sessionsOf for that day; with no
 * fields, one shared instance serves every caller.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.features.items.Day;

final class DayMapper implements rx.functions.Func1 {

    private static final DayMapper instance = new DayMapper();

    private DayMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object object) {
        return BaseDetailsFragment.sessionsOf((Day) object);
    }
}
