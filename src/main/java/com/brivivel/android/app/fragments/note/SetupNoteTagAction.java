/*
 * Delivers each emitted ObjectTag to NewNoteFragment.setupNoteTag, which is the action's only
 * effect; it holds the fragment strongly and fails at the cast for any other type.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.ObjectTag;

final class SetupNoteTagAction implements rx.functions.Action1 {
    private final NewNoteFragment fragment;

    private SetupNoteTagAction(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(NewNoteFragment fragment) {
        return new SetupNoteTagAction(fragment);
    }

    @Override
    public void call(Object obj) {
        fragment.setupNoteTag((ObjectTag) obj);
    }
}
