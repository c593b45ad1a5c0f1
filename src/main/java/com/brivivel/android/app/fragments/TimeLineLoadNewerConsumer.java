package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Forwards an rx.d_2 value to the fragment's load-newer handler; only a cast is applied.
 */
final class TimeLineLoadNewerConsumer implements rx.c.b_2 {
    private final TimeLineFragment fragment;

    private TimeLineLoadNewerConsumer(TimeLineFragment timeLineFragment) {
        this.fragment = timeLineFragment;
    }

    public static rx.c.b_2 lambdaFactory$(TimeLineFragment timeLineFragment) {
        return new TimeLineLoadNewerConsumer(timeLineFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object object) {
        this.fragment._lambda$loadNewer$22((rx.d_2) object);
    }
}
