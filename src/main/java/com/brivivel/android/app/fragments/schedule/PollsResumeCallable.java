/*
 * Func0 that defers to the held SessionPollsFragment. Each call runs visiblePollsObservable again
 * and returns its result, so nothing is computed until call runs.
 */
package com.brivivel.android.app.fragments.schedule;

final class PollsResumeCallable implements rx.functions.Func0 {

    private final SessionPollsFragment fragment;

    private PollsResumeCallable(SessionPollsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func0 create(SessionPollsFragment fragment) {
        return new PollsResumeCallable(fragment);
    }

    @Override
    public Object call() {
        return fragment.visiblePollsObservable();
    }
}
