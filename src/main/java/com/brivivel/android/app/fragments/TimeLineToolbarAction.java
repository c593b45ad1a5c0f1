package com.brivivel.android.app.fragments;

import android.support.v7.widget.Toolbar;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Action that captures the Toolbar at creation time, so it acts on that exact toolbar even if the
 * view is later rebuilt.
 */
final class TimeLineToolbarAction implements rx.c.a_2 {
    private final TimeLineFragment fragment;
    private final Toolbar toolbar;

    private TimeLineToolbarAction(TimeLineFragment timeLineFragment, Toolbar toolbar) {
        this.fragment = timeLineFragment;
        this.toolbar = toolbar;
    }

    public static rx.c.a_2 lambdaFactory$(TimeLineFragment timeLineFragment, Toolbar toolbar) {
        return new TimeLineToolbarAction(timeLineFragment, toolbar);
    }

    @Override
    @LambdaForm$Hidden
    public void a() {
        this.fragment._lambda$onViewCreated$5(this.toolbar);
    }
}
