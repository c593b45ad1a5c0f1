package com.brivivel.android.app.fragments;

import android.util.Pair;

import com.brivivel.android.app.widget.HeaderView;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Applies each config pair to the captured HeaderView through a static fragment helper, so no
 * fragment reference is held.
 */
final class TimeLineHeaderConsumer implements rx.c.b_2 {
    private final HeaderView headerView;

    private TimeLineHeaderConsumer(HeaderView headerView) {
        this.headerView = headerView;
    }

    public static rx.c.b_2 lambdaFactory$(HeaderView headerView) {
        return new TimeLineHeaderConsumer(headerView);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object object) {
        TimeLineFragment._lambda$onViewCreated$6(this.headerView, (Pair) object);
    }
}
