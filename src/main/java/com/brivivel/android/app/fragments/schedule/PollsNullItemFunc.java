/*
 * Func1 that casts each value to QuickPollTimeLineItem and returns
 * SessionPollsFragment.isPollVisible for it. create() always returns the one static instance,
 * since the function has no state.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

final class PollsNullItemFunc implements rx.functions.Func1 {

    private static final PollsNullItemFunc INSTANCE = new PollsNullItemFunc();

    private PollsNullItemFunc() {
    }

    public static rx.functions.Func1 create() {
        return INSTANCE;
    }

    @Override
    public Object call(Object item) {
        return SessionPollsFragment.isPollVisible((QuickPollTimeLineItem) item);
    }
}
