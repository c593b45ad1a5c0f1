package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

/**
 * Stateless mapper from a quick-poll item to its timestamp; one instance is shared.
 */
final class QuickPollTimeStampFunc implements rx.c.e_2 {

    private static final QuickPollTimeStampFunc INSTANCE = new QuickPollTimeStampFunc();

    private QuickPollTimeStampFunc() {
    }

    public static rx.c.e_2 create() {
        return INSTANCE;
    }

    @Override
    public Object call(Object item) {
        // A non-QuickPollTimeLineItem input throws ClassCastException; the timestamp is returned
        // as is.
        return ((QuickPollTimeLineItem) item).getTimeStamp();
    }
}
