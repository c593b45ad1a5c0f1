/*
 * Rx callback that passes each emitted List to the fragment's cacheAttendees.
 */
package com.brivivel.android.app.fragments.note;

import java.util.List;

final class ViewNoteListAction implements rx.functions.Action1 {
    private final ViewNoteFragment fragment;

    private ViewNoteListAction(ViewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ViewNoteFragment fragment) {
        return new ViewNoteListAction(fragment);
    }

    @Override
    public void call(Object value) {
        // The raw List cast checks only the outer type; element types are left to cacheAttendees.
        fragment.cacheAttendees((List) value);
    }
}
