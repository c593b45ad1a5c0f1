/*
 * Keeps the Set of session ids given at creation. For each Session it returns
 * MyScheduleFragment._lambda$null$5(sessionIds, session). The set is stored without copying, so
 * later changes to it are seen here.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.items.Session;

import java.util.Set;

final class MyScheduleSessionFilterFunc implements rx.c.e_2 {

    private final Set sessionIds;

    private MyScheduleSessionFilterFunc(Set sessionIds) {
        this.sessionIds = sessionIds;
    }

    public static rx.c.e_2 create(Set sessionIds) {
        return new MyScheduleSessionFilterFunc(sessionIds);
    }

    @Override
    public Object call(Object session) {
        return MyScheduleFragment._lambda$null$5(sessionIds, (Session) session);
    }
}
