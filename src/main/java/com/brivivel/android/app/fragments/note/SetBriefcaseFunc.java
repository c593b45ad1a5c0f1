/*
 * Tests each emitted NoteBriefcase with NotesFragment.containsItemId against a Set captured at
 * creation; the Set is stored by reference, not copied here, so later changes to it are seen.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

import java.util.Set;

final class SetBriefcaseFunc implements rx.functions.Func1 {
    private final Set set;

    private SetBriefcaseFunc(Set set) {
        this.set = set;
    }

    public static rx.functions.Func1 create(Set set) {
        return new SetBriefcaseFunc(set);
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment.containsItemId(set, (NoteBriefcase) obj);
    }
}
