/*
 * Action1 that holds an EventsListFragment and a HeaderView. It passes both, with each emitted
 * android.util.Pair, to the fragment's bindEvents.
 */
package com.brivivel.android.app.fragments;

import android.util.Pair;

import com.brivivel.android.app.widget.HeaderView;

final /* synthetic */ class EventsListPairAction implements rx.functions.Action1 {
    private final EventsListFragment fragment;
    /**
     * Captured at creation, so every call binds into this same header.
     */
    private final HeaderView headerView;

    private EventsListPairAction(EventsListFragment eventsListFragment, HeaderView headerView) {
        this.fragment = eventsListFragment;
        this.headerView = headerView;
    }

    public static rx.functions.Action1 create(EventsListFragment eventsListFragment, HeaderView headerView) {
        return new EventsListPairAction(eventsListFragment, headerView);
    }

    @Override
    public void call(java.lang.Object value) {
        // The Pair is raw, so its element types are checked only inside bindEvents.
        this.fragment.bindEvents(this.headerView, (Pair) value);
    }
}
