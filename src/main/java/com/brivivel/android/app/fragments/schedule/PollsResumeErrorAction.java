package com.brivivel.android.app.fragments.schedule;

/**
 * Stateless, so one instance is shared by all callers.
 */
final class PollsResumeErrorAction implements rx.c.b_2 {

    private static final PollsResumeErrorAction INSTANCE = new PollsResumeErrorAction();

    private PollsResumeErrorAction() {
    }

    public static rx.c.b_2 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        // Errors are handled by a static method and never reach a fragment instance.
        SessionPollsFragment._lambda$onResume$9((Throwable) throwable);
    }
}
