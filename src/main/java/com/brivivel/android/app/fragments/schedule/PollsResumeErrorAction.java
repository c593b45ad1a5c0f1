/*
 * Shared Action1 with no state that casts each value it receives to Throwable and passes it to
 * SessionPollsFragment.logReportError.
 */
package com.brivivel.android.app.fragments.schedule;

final class PollsResumeErrorAction implements rx.functions.Action1 {

    private static final PollsResumeErrorAction INSTANCE = new PollsResumeErrorAction();

    private PollsResumeErrorAction() {
    }

    public static rx.functions.Action1 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        SessionPollsFragment.logReportError((Throwable) throwable);
    }
}
