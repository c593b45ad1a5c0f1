package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

/**
 * Bound to one fragment; each quick-poll item emitted on resume is handed to it.
 */
final class PollsResumeQuickPollAction implements rx.c.b_2 {

    private final SessionPollsFragment fragment;

    private PollsResumeQuickPollAction(SessionPollsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(SessionPollsFragment fragment) {
        return new PollsResumeQuickPollAction(fragment);
    }

    @Override
    public void call(Object item) {
        // A value that is not a QuickPollTimeLineItem throws ClassCastException here.
        fragment._lambda$onResume$8((QuickPollTimeLineItem) item);
    }
}
