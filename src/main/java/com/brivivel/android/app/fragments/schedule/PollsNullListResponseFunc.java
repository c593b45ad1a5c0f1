package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.PollsListResponse;

/**
 * Stateless, so the same instance is always returned.
 */
final class PollsNullListResponseFunc implements rx.c.e_2 {

    private static final PollsNullListResponseFunc INSTANCE = new PollsNullListResponseFunc();

    private PollsNullListResponseFunc() {
    }

    public static rx.c.e_2 create() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        // Input must be a PollsListResponse for the cast to succeed.
        return SessionPollsFragment._lambda$null$4((PollsListResponse) response);
    }
}
