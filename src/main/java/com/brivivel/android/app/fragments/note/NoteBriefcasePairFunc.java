/*
 * Shared two-argument function that casts both inputs to NoteBriefcase and returns
 * NotesFragment.compareByTimestamp called on them, with the first argument first.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

final class NoteBriefcasePairFunc implements rx.functions.Func2 {
    /**
     * Stateless, so this single instance is reused by every caller.
     */
    private static final NoteBriefcasePairFunc instance = new NoteBriefcasePairFunc();

    private NoteBriefcasePairFunc() {
    }

    public static rx.functions.Func2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj, Object obj2) {
        return NotesFragment.compareByTimestamp((NoteBriefcase) obj, (NoteBriefcase) obj2);
    }
}
