/*
 * Action1 that casts each emitted value to NoteBriefcase and hands it to the captured fragment's
 * showEditNote. It returns nothing, so it fits a subscribe or doOnNext slot rather than a mapping
 * step.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

final class NoteBriefcaseAction implements rx.functions.Action1 {
    private final NewNoteFragment fragment;

    private NoteBriefcaseAction(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(NewNoteFragment fragment) {
        return new NoteBriefcaseAction(fragment);
    }

    @Override
    public void call(Object value) {
        fragment.showEditNote((NoteBriefcase) value);
    }
}
