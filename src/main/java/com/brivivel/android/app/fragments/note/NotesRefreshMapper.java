/*
 * Rx function that turns each Void trigger into the fragment's syncBriefcases result.
 */
package com.brivivel.android.app.fragments.note;


final class NotesRefreshMapper implements rx.functions.Func1 {
    private final NotesFragment fragment;

    private NotesRefreshMapper(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(NotesFragment fragment) {
        return new NotesRefreshMapper(fragment);
    }

    @Override
    public Object call(Object value) {
        // Any value that passes the Void cast is null, so only the emission itself matters.
        return fragment.syncBriefcases((Void) value);
    }
}
