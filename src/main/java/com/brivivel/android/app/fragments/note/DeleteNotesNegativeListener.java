package com.brivivel.android.app.fragments.note;

import android.content.DialogInterface;

/**
 * Negative button listener for the delete dialog; the fragment decides what cancelling does with
 * the dialog.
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
        fragment._lambda$deleteNotes$37(dialogInterface, i);
    }
}
