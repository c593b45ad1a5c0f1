/*
 * Click listener bound to an AttendeeAdapter and a row position; a tap calls onItemClicked with
 * that position and the tapped view. The position is fixed at creation, so it goes stale if rows
 * move before the click.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

final class ItemClickHandler implements View.OnClickListener {

    private final AttendeeAdapter adapter;
    private final int position;

    private ItemClickHandler(final AttendeeAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(final AttendeeAdapter adapter, final int position) {
        return new ItemClickHandler(adapter, position);
    }

    @Override
    public void onClick(final View v) {
        adapter.onItemClicked(position, v);
    }
}
