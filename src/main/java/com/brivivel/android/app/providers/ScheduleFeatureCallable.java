/*
 * Func0 that captures a ScheduleFeature and computes ReminderHelper.timeZoneOf(feature) only when
 * call runs, so the value is produced lazily and recomputed on every call.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;

final class ScheduleFeatureCallable implements rx.functions.Func0 {

    private final ScheduleFeature feature;

    private ScheduleFeatureCallable(ScheduleFeature feature) {
        this.feature = feature;
    }

    public static rx.functions.Func0 create(ScheduleFeature feature) {
        return new ScheduleFeatureCallable(feature);
    }

    @Override
    public Object call() {
        return ReminderHelper.timeZoneOf(feature);
    }
}
