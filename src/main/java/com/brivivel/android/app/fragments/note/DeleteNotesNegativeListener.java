package com.brivivel.android.app.fragments.note;

import android.content.DialogInterface;

/**
 * Confirm listener of the delete dialog (NotesFragment sets it on the positive button); the
 * fragment then deletes the selected notes.
 */
final class DeleteNotesNegativeListener implements DialogInterface.OnClickListener {
    private final NotesFragment fragment;

    private DeleteNotesNegativeListener(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(NotesFragment fragment) {
        return new DeleteNotesNegativeListener(fragment);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        fragment.onDeleteConfirmed(dialogInterface, i);
    }
}
