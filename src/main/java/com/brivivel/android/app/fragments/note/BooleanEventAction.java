package com.brivivel.android.app.fragments.note;

/**
 * Forwards each emitted Boolean to the fragment; a null value reaches the fragment unchanged.
 */
final class BooleanEventAction implements rx.c.b_2 {
    private final NotesFragment fragment;

    private BooleanEventAction(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(NotesFragment fragment) {
        return new BooleanEventAction(fragment);
    }

    @Override
    public void call(Object obj) {
        fragment._lambda$onViewCreated$1((Boolean) obj);
    }
}
