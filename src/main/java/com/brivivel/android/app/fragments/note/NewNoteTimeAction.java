package com.brivivel.android.app.fragments.note;

/**
 * Casts each emitted value to Long for the fragment's time handler; a null value passes through
 * unchanged.
 */
final class NewNoteTimeAction implements rx.c.b_2 {
    private final NewNoteFragment fragment;

    private NewNoteTimeAction(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(NewNoteFragment fragment) {
        return new NewNoteTimeAction(fragment);
    }

    @Override
    public void call(Object value) {
        fragment._lambda$onViewCreated$12((Long) value);
    }
}
