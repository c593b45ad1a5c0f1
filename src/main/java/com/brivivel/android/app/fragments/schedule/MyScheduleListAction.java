/*
 * Callback bound to one MyScheduleFragment. Each value is cast to List and handed to the
 * fragment's _lambda$onViewCreated$7, and nothing is returned, so its only effect is that call.
 */
package com.brivivel.android.app.fragments.schedule;

import java.util.List;

final class MyScheduleListAction implements rx.c.b_2 {

    private final MyScheduleFragment fragment;

    private MyScheduleListAction(MyScheduleFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(MyScheduleFragment fragment) {
        return new MyScheduleListAction(fragment);
    }

    @Override
    public void call(Object list) {
        fragment._lambda$onViewCreated$7((List) list);
    }
}
