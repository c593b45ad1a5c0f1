package com.brivivel.android.app.fragments.note;

/**
 * Forwards each emitted value, cast to the rxbinding type, to the fragment's onViewCreated
 * handler; holds a strong fragment reference.
 */
final class NewNoteViewCreatedAction implements rx.c.b_2 {
    private final NewNoteFragment fragment;

    private NewNoteViewCreatedAction(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(NewNoteFragment fragment) {
        return new NewNoteViewCreatedAction(fragment);
    }

    @Override
    public void call(Object obj) {
        fragment._lambda$onViewCreated$11((com.jakewharton.rxbinding.c.b_2) obj);
    }
}
