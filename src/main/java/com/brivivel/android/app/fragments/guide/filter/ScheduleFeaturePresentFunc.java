/*
 * Func0 that holds one ScheduleFeature and computes
 * ScheduleFilteredListFragment.isMultiTrack(feature) each time call runs, not when create runs, so
 * the check is deferred until the value is requested.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;

final class ScheduleFeaturePresentFunc implements rx.functions.Func0<Object> {

    private final ScheduleFeature feature;

    private ScheduleFeaturePresentFunc(ScheduleFeature feature) {
        this.feature = feature;
    }

    public static rx.functions.Func0 create(ScheduleFeature feature) {
        return new ScheduleFeaturePresentFunc(feature);
    }

    @Override
    public Object call() {
        return ScheduleFilteredListFragment.isMultiTrack(feature);
    }
}
