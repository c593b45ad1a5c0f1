package com.brivivel.android.app.fragments.schedule;

/**
 * Takes no input; each call asks the bound fragment for a fresh result.
 */
final class PollsResumeCallable implements rx.c.d_2 {

    private final SessionPollsFragment fragment;

    private PollsResumeCallable(SessionPollsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.d_2 create(SessionPollsFragment fragment) {
        return new PollsResumeCallable(fragment);
    }

    @Override
    public Object call() {
        return fragment._lambda$onResume$7();
    }
}
