/*
 * Shared Action1 with no state that casts each value it receives to Throwable and hands it to
 * SessionFragment.logPollsError.
 */
package com.brivivel.android.app.fragments.schedule;

final class SessionResumeErrorAction implements rx.functions.Action1 {

    private static final SessionResumeErrorAction INSTANCE = new SessionResumeErrorAction();

    private SessionResumeErrorAction() {
    }

    public static rx.functions.Action1 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        SessionFragment.logPollsError((Throwable) throwable);
    }
}
