/*
 * Pairs one captured Feature with each emitted List by calling the static
 * NotesFragment.featurePair, so no fragment instance is kept alive; any value that is not a List
 * fails at the cast.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.base.Feature;

import java.util.List;

final class FeatureListFunc implements rx.functions.Func1 {
    private final Feature feature;

    private FeatureListFunc(Feature feature) {
        this.feature = feature;
    }

    public static rx.functions.Func1 create(Feature feature) {
        return new FeatureListFunc(feature);
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment.featurePair(feature, (List) obj);
    }
}
