/*
 * Stateless shared Func1 that casts each value to HasTaggableItems and returns
 * NewNoteFragment.taggableItemsOf for it. getInstance hands out the one instance kept in INSTANCE.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.HasTaggableItems;

final class HasTaggableItemsFunc implements rx.functions.Func1 {
    private static final HasTaggableItemsFunc INSTANCE = new HasTaggableItemsFunc();

    private HasTaggableItemsFunc() {}

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return NewNoteFragment.taggableItemsOf((HasTaggableItems) value);
    }
}
