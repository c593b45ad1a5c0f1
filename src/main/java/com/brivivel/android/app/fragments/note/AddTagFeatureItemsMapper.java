/*
 * Rx function that maps each emitted Feature to the fragment's adaptersForFeature result, using a
 * Context and query captured at creation.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;

import com.brivivel.android.app.model.features.base.Feature;

final class AddTagFeatureItemsMapper implements rx.functions.Func1 {
    private final AddTagFragment fragment;
    private final Context context;
    private final String query;

    private AddTagFeatureItemsMapper(AddTagFragment fragment, Context context, String query) {
        this.fragment = fragment;
        this.context = context;
        // The query is fixed for this instance, so a new search text needs a new mapper.
        this.query = query;
    }

    public static rx.functions.Func1 create(AddTagFragment fragment, Context context, String query) {
        return new AddTagFeatureItemsMapper(fragment, context, query);
    }

    @Override
    public Object call(Object value) {
        // The context, query and feature are passed in this order; only the feature changes
        // between calls.
        return fragment.adaptersForFeature(context, query, (Feature) value);
    }
}
