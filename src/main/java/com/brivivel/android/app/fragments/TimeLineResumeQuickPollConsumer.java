package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Forwards each QuickPollTimeLineItem to the fragment; the cast rejects other timeline item types
 * with ClassCastException before the handler runs.
 */
final class TimeLineResumeQuickPollConsumer implements rx.c.b_2 {
    private final TimeLineFragment fragment;

    private TimeLineResumeQuickPollConsumer(TimeLineFragment timeLineFragment) {
        this.fragment = timeLineFragment;
    }

    public static rx.c.b_2 lambdaFactory$(TimeLineFragment timeLineFragment) {
        return new TimeLineResumeQuickPollConsumer(timeLineFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object object) {
        this.fragment._lambda$onResume$16((QuickPollTimeLineItem) object);
    }
}
