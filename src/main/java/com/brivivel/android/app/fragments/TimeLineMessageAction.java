/*
 * No-argument action that calls openSendMessage on the TimeLineFragment captured by create each
 * time it runs, taking and returning nothing.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class TimeLineMessageAction implements rx.functions.Action0 {
    private final TimeLineFragment fragment;

    private TimeLineMessageAction(TimeLineFragment timeLineFragment) {
        this.fragment = timeLineFragment;
    }

    public static rx.functions.Action0 create(TimeLineFragment timeLineFragment) {
        return new TimeLineMessageAction(timeLineFragment);
    }

    @Override
    public void call() {
        this.fragment.openSendMessage();
    }
}
