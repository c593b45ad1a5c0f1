package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.PollsListResponse;

/**
 * Keeps no state, so a single shared instance serves every caller.
 */
final class SessionResumePollsFunc implements rx.c.e_2 {

    private static final SessionResumePollsFunc INSTANCE = new SessionResumePollsFunc();

    private SessionResumePollsFunc() {
    }

    public static rx.c.e_2 create() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        // The cast throws ClassCastException for anything other than a PollsListResponse; null
        // passes through to the static method.
        return SessionFragment._lambda$onResume$6((PollsListResponse) response);
    }
}
