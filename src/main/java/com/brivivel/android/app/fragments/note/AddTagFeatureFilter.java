package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.base.Feature;

import java.util.List;

/**
 * Rx function that looks up each feature's index in a list captured when it was built.
 */
final class AddTagFeatureFilter implements rx.functions.Func1 {
    private final List items;

    private AddTagFeatureFilter(List items) {
        this.items = items;
    }

    public static rx.functions.Func1 create(List items) {
        return new AddTagFeatureFilter(items);
    }

    @Override
    public Object call(Object value) {
        // Static call; the same captured list is used for every feature looked up.
        return AddTagFragment.indexOfFeature(items, (Feature) value);
    }
}
