/*
 * Terminal consumer that hands each emitted android.util.Pair to fragment.showGroupedNotes; it
 * returns nothing and keeps a strong reference to the NotesFragment.
 */
package com.brivivel.android.app.fragments.note;

import android.util.Pair;

final class NotesPairAction implements rx.functions.Action1 {
    private final NotesFragment fragment;

    private NotesPairAction(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(NotesFragment fragment) {
        return new NotesPairAction(fragment);
    }

    @Override
    public void call(Object obj) {
        fragment.showGroupedNotes((Pair) obj);
    }
}
