/*
 * Binds each emitted Pair onto the captured HeaderView via TimeLineFragment.bindHeader; the raw
 * Pair cast does not check element types.
 */
package com.brivivel.android.app.fragments;

import android.util.Pair;

import com.brivivel.android.app.widget.HeaderView;

final class TimeLineHeaderConsumer implements rx.functions.Action1 {
    private final HeaderView headerView;

    private TimeLineHeaderConsumer(HeaderView headerView) {
        this.headerView = headerView;
    }

    /**
     * Returns a new consumer for each HeaderView.
     */
    public static rx.functions.Action1 bind(HeaderView headerView) {
        return new TimeLineHeaderConsumer(headerView);
    }

    @Override
    public void call(Object object) {
        TimeLineFragment.bindHeader(this.headerView, (Pair) object);
    }
}
