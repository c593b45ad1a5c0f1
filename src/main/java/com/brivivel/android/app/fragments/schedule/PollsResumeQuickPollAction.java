/*
 * Action1 bound to one SessionPollsFragment that hands every QuickPollTimeLineItem it receives to
 * the fragment's reportPollView. Each create call makes a new instance, because each instance
 * carries its own fragment reference.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

final class PollsResumeQuickPollAction implements rx.functions.Action1 {

    private final SessionPollsFragment fragment;

    private PollsResumeQuickPollAction(SessionPollsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(SessionPollsFragment fragment) {
        return new PollsResumeQuickPollAction(fragment);
    }

    @Override
    public void call(Object item) {
        fragment.reportPollView((QuickPollTimeLineItem) item);
    }
}
