/*
 * Maps each emitted AppStageConfig through the static FavoritesFragment.featuresFromConfig and
 * returns the result, using one shared instance because the mapper has no other fields.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Func1;

final class AppStageConfigMapper implements Func1 {

    private static final AppStageConfigMapper INSTANCE = new AppStageConfigMapper();

    private AppStageConfigMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object appStageConfig) {
        return FavoritesFragment.featuresFromConfig((AppStageConfig) appStageConfig);
    }
}
