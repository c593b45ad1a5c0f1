/*
 * RxJava function that passes one NoteBriefcase and the captured note id to the static
 * GuideActionFabController.matchesItem and returns its result.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

final class NoteLookupFunc implements rx.functions.Func1 {

    private final String noteId;

    private NoteLookupFunc(String noteId) {
        this.noteId = noteId;
    }

    public static rx.functions.Func1 create(String noteId) {
        return new NoteLookupFunc(noteId);
    }

    @Override
    public Object call(Object o) {
        // Inputs other than NoteBriefcase throw ClassCastException here.
        return GuideActionFabController.matchesItem(noteId, (NoteBriefcase) o);
    }
}
