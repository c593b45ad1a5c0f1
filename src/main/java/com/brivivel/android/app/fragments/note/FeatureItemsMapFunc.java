/*
 * Binds a NotesFragment, a Feature and a HasTaggableItems at creation, then maps each emitted Map
 * through fragment.featureNotesFiltered with those three fixed values.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;

import java.util.Map;

final class FeatureItemsMapFunc implements rx.functions.Func1 {
    private final NotesFragment fragment;
    private final Feature feature;
    private final HasTaggableItems items;

    private FeatureItemsMapFunc(NotesFragment fragment, Feature feature, HasTaggableItems items) {
        this.fragment = fragment;
        this.feature = feature;
        this.items = items;
    }

    public static rx.functions.Func1 create(NotesFragment fragment, Feature feature, HasTaggableItems items) {
        return new FeatureItemsMapFunc(fragment, feature, items);
    }

    @Override
    public Object call(Object obj) {
        // Only the Map varies between calls; feature and items stay the ones captured by create,
        // so one instance serves a single feature and item set.
        return fragment.featureNotesFiltered(feature, items, (Map) obj);
    }
}
