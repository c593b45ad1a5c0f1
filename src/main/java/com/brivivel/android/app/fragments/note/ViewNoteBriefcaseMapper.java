/*
 * Rx function that maps each emitted NoteBriefcase to the fragment's matchesNoteId result.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;


final class ViewNoteBriefcaseMapper implements rx.functions.Func1 {
    private final ViewNoteFragment fragment;

    private ViewNoteBriefcaseMapper(ViewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(ViewNoteFragment fragment) {
        return new ViewNoteBriefcaseMapper(fragment);
    }

    @Override
    public Object call(Object value) {
        // Only the result of matchesNoteId is emitted, not the briefcase itself; a
        // non-NoteBriefcase value throws ClassCastException.
        return fragment.matchesNoteId((NoteBriefcase) value);
    }
}
