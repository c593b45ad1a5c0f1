/*
 * Turns off the refresh indicator of the given SwipeRefreshLayout on each call and ignores the
 * emitted value. create builds one action per layout.
 */
package com.brivivel.android.app.fragments.base;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Stops the refresh spinner once the refresh has emitted its result.
 */
final class RefreshingAction implements rx.functions.Action1 {
    private final SwipeRefreshLayout swipeRefreshLayout;

    private RefreshingAction(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static rx.functions.Action1 create(SwipeRefreshLayout swipeRefreshLayout) {
        return new RefreshingAction(swipeRefreshLayout);
    }

    @Override
    public void call(Object obj) {
        // setRefreshing(false) changes a view, so the action must run on the main thread.
        this.swipeRefreshLayout.setRefreshing(false);
    }
}
