/*
 * Shared Func1 with no state that maps each PollsListResponse to SessionFragment.toPollsSummary of
 * it. create() returns the same static instance every time.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.PollsListResponse;

final class SessionResumePollsFunc implements rx.functions.Func1 {

    private static final SessionResumePollsFunc INSTANCE = new SessionResumePollsFunc();

    private SessionResumePollsFunc() {
    }

    public static rx.functions.Func1 create() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return SessionFragment.toPollsSummary((PollsListResponse) response);
    }
}
