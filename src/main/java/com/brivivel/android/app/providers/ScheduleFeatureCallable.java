package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;

/**
 * Deferred call that evaluates a schedule feature through the reminder helper only when invoked.
 */
final class ScheduleFeatureCallable implements rx.c.d_2 {

    private final ScheduleFeature feature;

    private ScheduleFeatureCallable(ScheduleFeature feature) {
        this.feature = feature;
    }

    public static rx.c.d_2 create(ScheduleFeature feature) {
        return new ScheduleFeatureCallable(feature);
    }

    @Override
    public Object call() {
        return ReminderHelper._lambda$null$0(feature);
    }
}
