/*
 * Long-click listener that passes its fixed position and the view to
 * NotesAdapter.handleNoteLongClick and returns that result; under the Android contract, true
 * consumes the long press so no ordinary click follows.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

final class NoteLongClickListener implements View.OnLongClickListener {

    private final NotesAdapter adapter;
    private final int positionAdapter;

    private NoteLongClickListener(final NotesAdapter adapter, final int positionAdapter) {
        this.adapter = adapter;
        this.positionAdapter = positionAdapter;
    }

    public static View.OnLongClickListener create(final NotesAdapter adapter, final int positionAdapter) {
        return new NoteLongClickListener(adapter, positionAdapter);
    }

    @Override
    public boolean onLongClick(final View v) {
        return adapter.handleNoteLongClick(positionAdapter, v);
    }
}
