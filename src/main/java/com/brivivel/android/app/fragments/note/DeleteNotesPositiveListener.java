package com.brivivel.android.app.fragments.note;

import android.content.DialogInterface;

/**
 * Cancel listener of the delete dialog (NotesFragment sets it on the negative button); passes the
 * dialog and button index straight to the fragment.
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
        fragment.onDeleteCancelled(dialogInterface, i);
    }
}
