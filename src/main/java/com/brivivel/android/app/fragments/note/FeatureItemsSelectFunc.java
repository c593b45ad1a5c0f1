/*
 * Captures a fragment, a Feature and a HasTaggableItems, and for every emitted Map returns the
 * result of fragment.featureNotes on those captured values plus the Map.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;

import java.util.Map;

final class FeatureItemsSelectFunc implements rx.functions.Func1 {
    private final NotesFragment fragment;
    private final Feature feature;
    private final HasTaggableItems items;

    private FeatureItemsSelectFunc(NotesFragment fragment, Feature feature, HasTaggableItems items) {
        this.fragment = fragment;
        this.feature = feature;
        this.items = items;
    }

    public static rx.functions.Func1 create(NotesFragment fragment, Feature feature, HasTaggableItems items) {
        return new FeatureItemsSelectFunc(fragment, feature, items);
    }

    @Override
    public Object call(Object obj) {
        // Same shape as FeatureItemsMapFunc but calls featureNotes rather than
        // featureNotesFiltered; an input that is not a Map throws ClassCastException at the cast.
        return fragment.featureNotes(feature, items, (Map) obj);
    }
}
