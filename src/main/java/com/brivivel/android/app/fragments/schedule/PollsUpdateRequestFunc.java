/*
 * Func1 that passes each BaseSocialContentAdapter.UpdateRequest to SessionPollsFragment.toVoid and
 * returns the result. The function keeps no state, so create() returns one static instance.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;

final class PollsUpdateRequestFunc implements rx.functions.Func1 {

    private static final PollsUpdateRequestFunc INSTANCE = new PollsUpdateRequestFunc();

    private PollsUpdateRequestFunc() {
    }

    public static rx.functions.Func1 create() {
        return INSTANCE;
    }

    @Override
    public Object call(Object request) {
        return SessionPollsFragment.toVoid((BaseSocialContentAdapter.UpdateRequest) request);
    }
}
