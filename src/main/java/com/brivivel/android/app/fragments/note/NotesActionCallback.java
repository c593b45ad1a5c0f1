package com.brivivel.android.app.fragments.note;


/**
 * Rx callback that delivers each notes result to the fragment.
 */
final class NotesActionCallback implements rx.functions.Action1 {
    private final NotesFragment fragment;

    private NotesActionCallback(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(NotesFragment fragment) {
        return new NotesActionCallback(fragment);
    }

    @Override
    public void call(Object value) {
        // A ClassCastException is thrown if the stream emits anything other than rx.Notification.
        fragment.onBriefcaseSyncResult((rx.Notification) value);
    }
}
