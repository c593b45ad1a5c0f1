/*
 * Turns a SwipeRefreshLayout pull-to-refresh gesture into a call to the fragment's refreshAll.
 */
package com.brivivel.android.app.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

final class AttendeeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final AttendeeFragment fragment;

    private AttendeeRefreshListener(AttendeeFragment attendeeFragment) {
        this.fragment = attendeeFragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener lambdaFactory$(AttendeeFragment attendeeFragment) {
        return new AttendeeRefreshListener(attendeeFragment);
    }

    @Override
    public void onRefresh() {
        // This listener does not reset the layout's refreshing indicator itself.
        this.fragment.refreshAll();
    }
}
