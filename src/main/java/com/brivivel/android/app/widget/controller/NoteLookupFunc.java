package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

/**
 * Function that applies a captured note id to a NoteBriefcase and returns the controller's result.
 */
final class NoteLookupFunc implements rx.c.e_2 {

    private final String noteId;

    private NoteLookupFunc(String noteId) {
        this.noteId = noteId;
    }

    public static rx.c.e_2 create(String noteId) {
        return new NoteLookupFunc(noteId);
    }

    @Override
    public Object call(Object o) {
        // Inputs other than NoteBriefcase fail the cast with ClassCastException.
        return GuideActionFabController._lambda$null$10(noteId, (NoteBriefcase) o);
    }
}
