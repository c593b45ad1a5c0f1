package com.brivivel.android.app.fragments.note;

/**
 * Forwards each emitted value, cast to the rxbinding type, to the fragment's message-change
 * handler; holds a strong fragment reference.
 */
final class NewNoteViewCreatedAction implements rx.functions.Action1 {
    private final NewNoteFragment fragment;

    private NewNoteViewCreatedAction(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(NewNoteFragment fragment) {
        return new NewNoteViewCreatedAction(fragment);
    }

    @Override
    public void call(Object obj) {
        fragment.onMessageChanged((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) obj);
    }
}
