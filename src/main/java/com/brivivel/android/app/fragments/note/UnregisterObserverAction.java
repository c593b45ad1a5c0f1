/*
 * Zero-argument callback that, when run, passes the RecyclerView.AdapterDataObserver captured at
 * creation to fragment.unregisterObserver.
 */
package com.brivivel.android.app.fragments.note;

import android.support.v7.widget.RecyclerView;

final class UnregisterObserverAction implements rx.functions.Action0 {
    private final NotesFragment fragment;
    private final RecyclerView.AdapterDataObserver observer;

    private UnregisterObserverAction(NotesFragment fragment, RecyclerView.AdapterDataObserver observer) {
        this.fragment = fragment;
        this.observer = observer;
    }

    public static rx.functions.Action0 create(NotesFragment fragment, RecyclerView.AdapterDataObserver observer) {
        return new UnregisterObserverAction(fragment, observer);
    }

    @Override
    public void call() {
        // Each call passes the same observer object, so running the action twice hands that
        // observer to unregisterObserver twice.
        fragment.unregisterObserver(observer);
    }
}
