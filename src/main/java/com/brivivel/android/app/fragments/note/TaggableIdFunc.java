/*
 * Extracts the id of each emitted Taggable through getId; it holds no state, so the single
 * instance from getInstance is shared.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.Taggable;

final class TaggableIdFunc implements rx.functions.Func1 {
    private static final TaggableIdFunc instance = new TaggableIdFunc();

    private TaggableIdFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return ((Taggable) obj).getId();
    }
}
