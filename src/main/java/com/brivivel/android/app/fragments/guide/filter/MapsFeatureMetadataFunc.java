/*
 * Func1 bound to one MapsFilteredListFragment that, for each AppStageConfig emitted, returns
 * whatever that fragment's findMapFeature extracts from it, typed as Object for the caller to
 * cast.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.config.AppStageConfig;

final class MapsFeatureMetadataFunc implements rx.functions.Func1<AppStageConfig, Object> {

    private final MapsFilteredListFragment fragment;

    private MapsFeatureMetadataFunc(MapsFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(MapsFilteredListFragment fragment) {
        return new MapsFeatureMetadataFunc(fragment);
    }

    @Override
    public Object call(AppStageConfig appStageConfig) {
        return fragment.findMapFeature(appStageConfig);
    }
}
