package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Supplier whose result is whatever the fragment's resume helper returns; it is evaluated each
 * time call() runs.
 */
final class TimeLineResumeSupplier implements rx.c.d_2 {
    private final TimeLineFragment fragment;

    private TimeLineResumeSupplier(TimeLineFragment timeLineFragment) {
        this.fragment = timeLineFragment;
    }

    public static rx.c.d_2 lambdaFactory$(TimeLineFragment timeLineFragment) {
        return new TimeLineResumeSupplier(timeLineFragment);
    }

    @Override
    @LambdaForm$Hidden
    public Object call() {
        return this.fragment._lambda$onResume$15();
    }
}
