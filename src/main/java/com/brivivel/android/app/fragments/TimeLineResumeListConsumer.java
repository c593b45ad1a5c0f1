package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

/**
 * Passes each List emitted on resume to the fragment; the list is handed over as is, with no copy
 * or null check.
 */
final class TimeLineResumeListConsumer implements rx.c.b_2 {
    private final TimeLineFragment fragment;

    private TimeLineResumeListConsumer(TimeLineFragment timeLineFragment) {
        this.fragment = timeLineFragment;
    }

    public static rx.c.b_2 lambdaFactory$(TimeLineFragment timeLineFragment) {
        return new TimeLineResumeListConsumer(timeLineFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object object) {
        this.fragment._lambda$onResume$13((List) object);
    }
}
