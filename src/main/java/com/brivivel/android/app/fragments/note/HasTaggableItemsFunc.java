package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.HasTaggableItems;

/**
 * Shared stateless instance; it hands each HasTaggableItems to a static method, so it holds no
 * fragment.
 */
final class HasTaggableItemsFunc implements rx.c.e_2 {
    private static final HasTaggableItemsFunc INSTANCE = new HasTaggableItemsFunc();

    private HasTaggableItemsFunc() {}

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return NewNoteFragment._lambda$null$7((HasTaggableItems) value);
    }
}
