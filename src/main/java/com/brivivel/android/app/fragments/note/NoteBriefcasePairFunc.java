package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

/**
 * Stateless shared function taking two NoteBriefcase values; argument order is kept when calling
 * the helper.
 */
final class NoteBriefcasePairFunc implements rx.c.f_2 {
    private static final NoteBriefcasePairFunc instance = new NoteBriefcasePairFunc();

    private NoteBriefcasePairFunc() {
    }

    public static rx.c.f_2 getInstance() {
        return instance;
    }

    @Override
    public Object a(Object obj, Object obj2) {
        return NotesFragment._lambda$null$7((NoteBriefcase) obj, (NoteBriefcase) obj2);
    }
}
