package com.brivivel.android.app.fragments.note;

import android.content.DialogInterface;

/**
 * Positive button listener for the delete dialog; passes the dialog and button index straight to
 * the fragment.
 */
final class DeleteNotesPositiveListener implements DialogInterface.OnClickListener {
    private final NotesFragment fragment;

    private DeleteNotesPositiveListener(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(NotesFragment fragment) {
        return new DeleteNotesPositiveListener(fragment);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        fragment._lambda$deleteNotes$36(dialogInterface, i);
    }
}
