package com.brivivel.android.app.fragments.note;

import android.support.v4.widget.SwipeRefreshLayout;


/**
 * Swipe-to-refresh handler that hands the gesture to the notes fragment so the fragment owns
 * reload state.
 */
final class NotesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final NotesFragment fragment;

    private NotesRefreshListener(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(NotesFragment fragment) {
        return new NotesRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        // Runs on every pull gesture; requestRefresh decides how repeated pulls are handled.
        fragment.requestRefresh();
    }
}
