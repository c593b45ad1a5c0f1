/*
 * Connects the SwipeRefreshLayout refresh callback to SessionPollsFragment.refreshUpdates.
 * onRefresh takes no arguments, so the listener needs only the fragment, which it keeps for as
 * long as the listener exists.
 */
package com.brivivel.android.app.fragments.schedule;

import android.support.v4.widget.SwipeRefreshLayout;

final class PollsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final SessionPollsFragment fragment;

    private PollsRefreshListener(SessionPollsFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(SessionPollsFragment fragment) {
        return new PollsRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.refreshUpdates();
    }
}
