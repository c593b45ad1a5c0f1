/*
 * Action0 that holds an AttendeeAdapter and a position and, when run, calls notifyItemChangedAt
 * with that position. The index is fixed at creation, so later insertions or removals do not shift
 * it.
 */
package com.brivivel.android.app.adapters;

final class ItemBindAction implements rx.functions.Action0 {

    private final AttendeeAdapter adapter;
    private final int position;

    private ItemBindAction(final AttendeeAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static rx.functions.Action0 create(final AttendeeAdapter adapter, final int position) {
        return new ItemBindAction(adapter, position);
    }

    @Override
    public void call() {
        adapter.notifyItemChangedAt(position);
    }
}
