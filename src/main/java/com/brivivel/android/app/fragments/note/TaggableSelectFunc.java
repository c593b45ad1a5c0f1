/*
 * Func1 that casts each value to Taggable and returns the captured fragment's toObjectTag result
 * for it. It turns a stream of taggables into whatever that method builds.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.Taggable;

final class TaggableSelectFunc implements rx.functions.Func1 {
    private final NewNoteFragment fragment;

    private TaggableSelectFunc(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(NewNoteFragment fragment) {
        return new TaggableSelectFunc(fragment);
    }

    @Override
    public Object call(Object value) {
        return fragment.toObjectTag((Taggable) value);
    }
}
