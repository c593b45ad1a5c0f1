/*
 * Func1 bound to one ScheduleFilteredListFragment that, for each AppStageConfig emitted, returns
 * the fragment's featureFromConfig result as an Object; the fragment reference is fixed at
 * creation, so each fragment needs its own instance.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.config.AppStageConfig;

final class ScheduleFeatureMetadataFunc implements rx.functions.Func1<AppStageConfig, Object> {

    private final ScheduleFilteredListFragment fragment;

    private ScheduleFeatureMetadataFunc(ScheduleFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(ScheduleFilteredListFragment fragment) {
        return new ScheduleFeatureMetadataFunc(fragment);
    }

    @Override
    public Object call(AppStageConfig appStageConfig) {
        return fragment.featureFromConfig(appStageConfig);
    }
}
