package com.brivivel.android.app.fragments.schedule;

/**
 * Bound to one fragment; forwards each emitted value to it.
 */
final class PollsViewCreatedAction implements rx.c.b_2 {

    private final SessionPollsFragment fragment;

    private PollsViewCreatedAction(SessionPollsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(SessionPollsFragment fragment) {
        return new PollsViewCreatedAction(fragment);
    }

    @Override
    public void call(Object value) {
        // Values that are not rx.d_2 fail the cast.
        fragment._lambda$onViewCreated$6((rx.d_2) value);
    }
}
