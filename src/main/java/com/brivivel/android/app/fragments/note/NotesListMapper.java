package com.brivivel.android.app.fragments.note;

import java.util.List;

/**
 * Rx mapper that turns a raw notes list into whatever toNoteBriefcases returns.
 */
final class NotesListMapper implements rx.functions.Func1 {
    private final NotesFragment fragment;

    private NotesListMapper(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(NotesFragment fragment) {
        return new NotesListMapper(fragment);
    }

    @Override
    public Object call(Object value) {
        // The upstream must emit a List, or the cast throws.
        return fragment.toNoteBriefcases((List) value);
    }
}
