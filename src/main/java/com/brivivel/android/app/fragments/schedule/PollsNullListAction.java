/*
 * Action1 that passes each value it receives, cast to List, to
 * SessionPollsFragment.sortPollsByDate. One static instance serves every caller.
 */
package com.brivivel.android.app.fragments.schedule;

import java.util.List;

final class PollsNullListAction implements rx.functions.Action1 {

    private static final PollsNullListAction INSTANCE = new PollsNullListAction();

    private PollsNullListAction() {
    }

    public static rx.functions.Action1 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object list) {
        SessionPollsFragment.sortPollsByDate((List) list);
    }
}
