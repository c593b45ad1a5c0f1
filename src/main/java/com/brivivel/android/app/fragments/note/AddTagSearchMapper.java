/*
 * Rx function that maps each emitted AppStageConfig to the fragment's featuresForConfig, together
 * with the Context and query captured when it was created.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;

import com.brivivel.android.app.model.config.AppStageConfig;

final class AddTagSearchMapper implements rx.functions.Func1 {
    private final AddTagFragment fragment;
    private final Context context;
    private final String query;

    private AddTagSearchMapper(AddTagFragment fragment, Context context, String query) {
        this.fragment = fragment;
        this.context = context;
        // The query is fixed for the instance, so each new search text needs a new mapper.
        this.query = query;
    }

    public static rx.functions.Func1 create(AddTagFragment fragment, Context context, String query) {
        return new AddTagSearchMapper(fragment, context, query);
    }

    @Override
    public Object call(Object value) {
        // A value that is not an AppStageConfig throws ClassCastException before featuresForConfig
        // runs.
        return fragment.featuresForConfig(context, query, (AppStageConfig) value);
    }
}
