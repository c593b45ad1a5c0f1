package com.brivivel.android.app.fragments.note;

import java.lang.invoke.LambdaForm$Hidden;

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
    @LambdaForm$Hidden
    public void call(Object value) {
        // A ClassCastException is thrown if the stream emits anything other than rx.d_2.
        fragment.onNotesResult((rx.d_2) value);
    }
}
