package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Zero-argument action that triggers the fragment's photo-send step when the stream invokes it.
 */
final class TimeLineSendPhotoAction implements rx.c.a_2 {
    private final TimeLineFragment fragment;

    private TimeLineSendPhotoAction(TimeLineFragment timeLineFragment) {
        this.fragment = timeLineFragment;
    }

    public static rx.c.a_2 lambdaFactory$(TimeLineFragment timeLineFragment) {
        return new TimeLineSendPhotoAction(timeLineFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void a() {
        this.fragment._lambda$sendPhoto$1();
    }
}
