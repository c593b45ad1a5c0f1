/*
 * Shared Func1 with no state that returns getTimeStamp() of each QuickPollTimeLineItem. Because
 * call returns Object, a primitive timestamp would be boxed on return.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

final class QuickPollTimeStampFunc implements rx.functions.Func1 {

    private static final QuickPollTimeStampFunc INSTANCE = new QuickPollTimeStampFunc();

    private QuickPollTimeStampFunc() {
    }

    public static rx.functions.Func1 create() {
        return INSTANCE;
    }

    @Override
    public Object call(Object item) {
        return ((QuickPollTimeLineItem) item).getTimeStamp();
    }
}
