/*
 * Maps each emitted HasTaggableItems through fragment.featureItemsOrPersonalized and returns its
 * result; as an instance call, it keeps the NotesFragment reachable for as long as the function
 * is.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.HasTaggableItems;

final class TaggableItemsFunc implements rx.functions.Func1 {
    private final NotesFragment fragment;

    private TaggableItemsFunc(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(NotesFragment fragment) {
        return new TaggableItemsFunc(fragment);
    }

    @Override
    public Object call(Object obj) {
        return fragment.featureItemsOrPersonalized((HasTaggableItems) obj);
    }
}
