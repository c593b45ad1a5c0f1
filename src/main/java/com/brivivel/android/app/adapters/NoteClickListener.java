/*
 * Click listener bound to a NotesAdapter and a position; a tap calls handleNoteClick with that
 * position and the tapped view. The position is fixed at creation, so it goes stale if notes move.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

final class NoteClickListener implements View.OnClickListener {

    private final NotesAdapter adapter;
    private final int positionAdapter;

    private NoteClickListener(final NotesAdapter adapter, final int positionAdapter) {
        this.adapter = adapter;
        this.positionAdapter = positionAdapter;
    }

    public static View.OnClickListener create(final NotesAdapter adapter, final int positionAdapter) {
        return new NoteClickListener(adapter, positionAdapter);
    }

    @Override
    public void onClick(final View v) {
        adapter.handleNoteClick(positionAdapter, v);
    }
}
