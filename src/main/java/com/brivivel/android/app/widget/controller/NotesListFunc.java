package com.brivivel.android.app.widget.controller;

import java.util.List;

/**
 * Function that maps a list to a result for the captured note id.
 */
final class NotesListFunc implements rx.c.e_2 {

    private final String noteId;

    private NotesListFunc(String noteId) {
        this.noteId = noteId;
    }

    public static rx.c.e_2 create(String noteId) {
        return new NotesListFunc(noteId);
    }

    @Override
    public Object call(Object o) {
        // The raw List cast is unchecked, so element types are never verified here.
        return GuideActionFabController._lambda$setupNotes$11(noteId, (List) o);
    }
}
