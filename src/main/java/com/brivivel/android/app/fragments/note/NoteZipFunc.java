package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.base.Feature;

/**
 * Two-argument combiner that pairs a Feature with an observable; both casts fail on other types.
 */
final class NoteZipFunc implements rx.c.f_2 {
    private static final NoteZipFunc INSTANCE = new NoteZipFunc();

    private NoteZipFunc() {}

    public static rx.c.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object feature, Object observable) {
        return NewNoteFragment._lambda$onViewCreated$6((Feature) feature, (rx.e_2) observable);
    }
}
