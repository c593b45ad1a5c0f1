/*
 * Stateless shared Func2 that casts its two inputs to Feature and Observable. It returns
 * NewNoteFragment.taggableFeatureObservable of the pair, the shape a zip combiner takes.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.base.Feature;

final class NoteZipFunc implements rx.functions.Func2 {
    private static final NoteZipFunc INSTANCE = new NoteZipFunc();

    private NoteZipFunc() {}

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object feature, Object observable) {
        return NewNoteFragment.taggableFeatureObservable((Feature) feature, (rx.Observable) observable);
    }
}
