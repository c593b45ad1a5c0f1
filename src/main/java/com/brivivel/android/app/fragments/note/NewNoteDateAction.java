package com.brivivel.android.app.fragments.note;

/**
 * Casts each emitted value to Long for the fragment's delayed focus handler; a null value passes
 * through unchanged.
 */
final class NewNoteDateAction implements rx.functions.Action1 {
    private final NewNoteFragment fragment;

    private NewNoteDateAction(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(NewNoteFragment fragment) {
        return new NewNoteDateAction(fragment);
    }

    @Override
    public void call(Object value) {
        fragment.requestMessageFocusDelayed((Long) value);
    }
}
