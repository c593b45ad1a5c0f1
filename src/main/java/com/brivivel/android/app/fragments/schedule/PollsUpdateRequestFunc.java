package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;

/**
 * Stateless, so a single instance is shared.
 */
final class PollsUpdateRequestFunc implements rx.c.e_2 {

    private static final PollsUpdateRequestFunc INSTANCE = new PollsUpdateRequestFunc();

    private PollsUpdateRequestFunc() {
    }

    public static rx.c.e_2 create() {
        return INSTANCE;
    }

    @Override
    public Object call(Object request) {
        // Input must be a BaseSocialContentAdapter.UpdateRequest; the static method needs no
        // fragment.
        return SessionPollsFragment._lambda$onViewCreated$1((BaseSocialContentAdapter.UpdateRequest) request);
    }
}
