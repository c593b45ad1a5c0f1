package com.brivivel.android.app.fragments.schedule;

import java.util.List;

/**
 * Stateless; create always returns the same instance.
 */
final class PollsNullListAction implements rx.c.b_2 {

    private static final PollsNullListAction INSTANCE = new PollsNullListAction();

    private PollsNullListAction() {
    }

    public static rx.c.b_2 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object list) {
        // Any List is accepted; element types are not checked here.
        SessionPollsFragment._lambda$null$3((List) list);
    }
}
