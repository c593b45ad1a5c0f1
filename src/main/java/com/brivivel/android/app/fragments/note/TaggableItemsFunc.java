package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.HasTaggableItems;

/**
 * Passes each HasTaggableItems to the fragment; keeps the fragment alive while the stream is
 * subscribed.
 */
final class TaggableItemsFunc implements rx.c.e_2 {
    private final NotesFragment fragment;

    private TaggableItemsFunc(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.e_2 create(NotesFragment fragment) {
        return new TaggableItemsFunc(fragment);
    }

    @Override
    public Object call(Object obj) {
        return fragment._lambda$null$21((HasTaggableItems) obj);
    }
}
