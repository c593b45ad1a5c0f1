/*
 * Maps each emitted HasTaggableItems through fragment.featureNotesForItems together with a List
 * captured at creation, keeping a strong reference to the NotesFragment.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.HasTaggableItems;

import java.util.List;

final class ListItemsFunc implements rx.functions.Func1 {
    private final NotesFragment fragment;
    private final List list;

    private ListItemsFunc(NotesFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    public static rx.functions.Func1 create(NotesFragment fragment, List list) {
        return new ListItemsFunc(fragment, list);
    }

    @Override
    public Object call(Object obj) {
        // The same captured List is passed on every call, so each emitted item is combined with
        // it.
        return fragment.featureNotesForItems(list, (HasTaggableItems) obj);
    }
}
