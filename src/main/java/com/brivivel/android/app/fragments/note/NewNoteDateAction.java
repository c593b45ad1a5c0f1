package com.brivivel.android.app.fragments.note;

/**
 * Casts each emitted value to Long for the fragment's date handler; a null value passes through
 * unchanged.
 */
final class NewNoteDateAction implements rx.c.b_2 {
    private final NewNoteFragment fragment;

    private NewNoteDateAction(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(NewNoteFragment fragment) {
        return new NewNoteDateAction(fragment);
    }

    @Override
    public void call(Object value) {
        fragment._lambda$onViewCreated$13((Long) value);
    }
}
