/*
 * Maps each AppStageConfig in a stream to SearchEngine.featureSections, supplying the engine,
 * Android Context and query string captured at creation.
 */
package com.brivivel.android.app.utils;

import android.content.Context;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Func1;

final class SearchAppStageFunc implements Func1 {
    private final SearchEngine engine;
    private final Context context;
    /**
     * Fixed per instance, so each new search text needs a new function; a kept instance would keep
     * searching the old query.
     */
    private final String query;

    private SearchAppStageFunc(SearchEngine engine, Context context,
                               String query) {
        this.engine = engine;
        this.context = context;
        this.query = query;
    }

    public static Func1 create(SearchEngine engine, Context context,
                               String query) {
        return new SearchAppStageFunc(engine, context, query);
    }

    @Override
    public Object call(Object appStageConfig) {
        return this.engine.featureSections(this.context, this.query, (AppStageConfig) appStageConfig);
    }
}
