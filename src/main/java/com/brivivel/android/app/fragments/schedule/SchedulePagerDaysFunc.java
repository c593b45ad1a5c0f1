/*
 * Func1 that fixes a ScheduleFeature at creation and, for each incoming List of days, returns
 * SchedulePagerFragment.orderedDays(feature, days). Each create call builds a new instance,
 * because the feature can differ.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;

import java.util.List;

final class SchedulePagerDaysFunc implements rx.functions.Func1 {

    private final ScheduleFeature feature;

    private SchedulePagerDaysFunc(ScheduleFeature feature) {
        this.feature = feature;
    }

    public static rx.functions.Func1 create(ScheduleFeature feature) {
        return new SchedulePagerDaysFunc(feature);
    }

    @Override
    public Object call(Object days) {
        return SchedulePagerFragment.orderedDays(feature, (List) days);
    }
}
