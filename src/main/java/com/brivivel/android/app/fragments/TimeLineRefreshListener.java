/*
 * Swipe-to-refresh listener that calls refreshAll on the TimeLineFragment captured at creation.
 */
package com.brivivel.android.app.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

final /* synthetic */ class TimeLineRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final TimeLineFragment fragment;

    private TimeLineRefreshListener(TimeLineFragment timeLineFragment) {
        this.fragment = timeLineFragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(TimeLineFragment timeLineFragment) {
        return new TimeLineRefreshListener(timeLineFragment);
    }

    @Override
    public void onRefresh() {
        // SwipeRefreshLayout calls onRefresh when a pull gesture triggers a refresh, so every such
        // pull reruns refreshAll.
        this.fragment.refreshAll();
    }
}
