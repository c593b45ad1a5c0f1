/*
 * Rx callback that casts each emitted value to NoteBriefcase and passes it to the fragment's
 * showNote.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;


final class ViewNoteBriefcaseAction implements rx.functions.Action1 {
    private final ViewNoteFragment fragment;

    private ViewNoteBriefcaseAction(ViewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ViewNoteFragment fragment) {
        return new ViewNoteBriefcaseAction(fragment);
    }

    @Override
    public void call(Object value) {
        // A value of another type throws ClassCastException before showNote runs.
        fragment.showNote((NoteBriefcase) value);
    }
}
