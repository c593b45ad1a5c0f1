/*
 * Func1 that casts each value to Taggable and returns the Boolean from the captured fragment's
 * isTaggableMatch. That is the shape a filter predicate takes.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.Taggable;

final class TaggableItemFunc implements rx.functions.Func1 {
    private final NewNoteFragment fragment;

    private TaggableItemFunc(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(NewNoteFragment fragment) {
        return new TaggableItemFunc(fragment);
    }

    @Override
    public Object call(Object value) {
        return fragment.isTaggableMatch((Taggable) value);
    }
}
