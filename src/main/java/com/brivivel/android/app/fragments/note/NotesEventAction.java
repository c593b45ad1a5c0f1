package com.brivivel.android.app.fragments.note;

/**
 * Routes each emitted rx.Notification to the fragment's onViewCreated handler; any other value type throws
 * ClassCastException.
 */
final class NotesEventAction implements rx.functions.Action1 {
    private final NotesFragment fragment;

    private NotesEventAction(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(NotesFragment fragment) {
        return new NotesEventAction(fragment);
    }

    @Override
    public void call(Object obj) {
        fragment.showContent((rx.Notification) obj);
    }
}
