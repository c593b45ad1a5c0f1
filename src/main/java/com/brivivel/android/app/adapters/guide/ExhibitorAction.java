package com.brivivel.android.app.adapters.guide;

import rx.functions.Action0;

/**
 * Action that refreshes a row by position; the position is fixed when the action is created.
 */
final class ExhibitorAction implements Action0 {

    private final ExhibitorsAdapter adapter;
    private final int position;

    private ExhibitorAction(ExhibitorsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static Action0 create(ExhibitorsAdapter adapter, int position) {
        return new ExhibitorAction(adapter, position);
    }

    @Override
    public void call() {
        // If the list changes after creation, this still uses the old position.
        adapter.refreshItem(position);
    }
}
