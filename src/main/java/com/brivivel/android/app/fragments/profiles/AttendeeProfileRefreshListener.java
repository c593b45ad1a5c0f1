/*
 * Implements SwipeRefreshLayout.OnRefreshListener for one AttendeeProfileFragment chosen at
 * create. onRefresh takes no arguments and calls that fragment's emitUpdates, leaving the fragment
 * to decide how a refresh proceeds.
 */
package com.brivivel.android.app.fragments.profiles;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Forwards swipe-to-refresh gestures to the fragment's emitUpdates.
 */
final class AttendeeProfileRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileRefreshListener(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.emitUpdates();
    }
}
