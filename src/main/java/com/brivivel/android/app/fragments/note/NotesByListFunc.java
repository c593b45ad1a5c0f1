package com.brivivel.android.app.fragments.note;

import java.util.List;

/**
 * Binds one source at creation and combines it with each incoming List through a static
 * NotesFragment helper.
 */
final class NotesByListFunc implements rx.c.e_2 {
    private final rx.e_2 source;

    private NotesByListFunc(rx.e_2 source) {
        this.source = source;
    }

    public static rx.c.e_2 create(rx.e_2 source) {
        return new NotesByListFunc(source);
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment._lambda$onViewCreated$33(source, (List) obj);
    }
}
