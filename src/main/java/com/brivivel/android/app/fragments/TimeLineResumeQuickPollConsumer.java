/*
 * Action1 bound to one TimeLineFragment that passes each emitted QuickPollTimeLineItem to
 * reportQuickPoll.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

final class TimeLineResumeQuickPollConsumer implements rx.functions.Action1 {
    private final TimeLineFragment fragment;

    private TimeLineResumeQuickPollConsumer(TimeLineFragment timeLineFragment) {
        this.fragment = timeLineFragment;
    }

    public static rx.functions.Action1 bind(TimeLineFragment timeLineFragment) {
        return new TimeLineResumeQuickPollConsumer(timeLineFragment);
    }

    @Override
    public void call(Object object) {
        // The cast requires a QuickPollTimeLineItem or subclass; other timeline items throw
        // ClassCastException before reportQuickPoll is called.
        this.fragment.reportQuickPoll((QuickPollTimeLineItem) object);
    }
}
