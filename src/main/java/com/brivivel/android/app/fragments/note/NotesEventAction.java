package com.brivivel.android.app.fragments.note;

/**
 * Routes each emitted rx.d_2 to the fragment's onViewCreated handler; any other value type throws
 * ClassCastException.
 */
final class NotesEventAction implements rx.c.b_2 {
    private final NotesFragment fragment;

    private NotesEventAction(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(NotesFragment fragment) {
        return new NotesEventAction(fragment);
    }

    @Override
    public void call(Object obj) {
        fragment._lambda$onViewCreated$34((rx.d_2) obj);
    }
}
