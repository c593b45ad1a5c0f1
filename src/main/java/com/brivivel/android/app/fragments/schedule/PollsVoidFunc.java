package com.brivivel.android.app.fragments.schedule;

/**
 * Bound to one fragment, whose method decides the mapped result.
 */
final class PollsVoidFunc implements rx.c.e_2 {

    private final SessionPollsFragment fragment;

    private PollsVoidFunc(SessionPollsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.e_2 create(SessionPollsFragment fragment) {
        return new PollsVoidFunc(fragment);
    }

    @Override
    public Object call(Object value) {
        // The value is cast to Void, so only null can arrive here without failing.
        return fragment._lambda$onViewCreated$5((Void) value);
    }
}
