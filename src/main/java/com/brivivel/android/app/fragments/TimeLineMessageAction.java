package com.brivivel.android.app.fragments;

/**
 * No-argument action that runs the fragment's send-message handler.
 */
final /* synthetic */ class TimeLineMessageAction implements rx.c.a_2 {
    private final TimeLineFragment fragment;

    private TimeLineMessageAction(TimeLineFragment timeLineFragment) {
        this.fragment = timeLineFragment;
    }

    public static rx.c.a_2 create(TimeLineFragment timeLineFragment) {
        return new TimeLineMessageAction(timeLineFragment);
    }

    @Override
    public void a() {
        this.fragment._lambda$sendMessage$0();
    }
}
