package com.brivivel.android.app.fragments.note;

/**
 * Casts each emitted value to Long for the fragment's focus handler; a null value passes through
 * unchanged.
 */
final class NewNoteTimeAction implements rx.functions.Action1 {
    private final NewNoteFragment fragment;

    private NewNoteTimeAction(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(NewNoteFragment fragment) {
        return new NewNoteTimeAction(fragment);
    }

    @Override
    public void call(Object value) {
        fragment.requestMessageFocus((Long) value);
    }
}
