package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Supplier returning the fragment's resume items; holds the fragment, so it lives as long as the
 * subscription does.
 */
final class TimeLineResumeItemsSupplier implements rx.c.d_2 {
    private final TimeLineFragment fragment;

    private TimeLineResumeItemsSupplier(TimeLineFragment timeLineFragment) {
        this.fragment = timeLineFragment;
    }

    public static rx.c.d_2 lambdaFactory$(TimeLineFragment timeLineFragment) {
        return new TimeLineResumeItemsSupplier(timeLineFragment);
    }

    @Override
    @LambdaForm$Hidden
    public Object call() {
        return this.fragment._lambda$onResume$18();
    }
}
