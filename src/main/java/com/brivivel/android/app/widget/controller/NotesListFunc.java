/*
 * RxJava function that passes a List and the captured note id to the static
 * GuideActionFabController.loadNoteBriefcases and returns its result. The list is raw-typed, so
 * its elements are unchecked here.
 */
package com.brivivel.android.app.widget.controller;

import java.util.List;

final class NotesListFunc implements rx.functions.Func1 {

    private final String noteId;

    private NotesListFunc(String noteId) {
        this.noteId = noteId;
    }

    public static rx.functions.Func1 create(String noteId) {
        return new NotesListFunc(noteId);
    }

    @Override
    public Object call(Object o) {
        return GuideActionFabController.loadNoteBriefcases(noteId, (List) o);
    }
}
