package com.brivivel.android.app.model.features.guide;

/**
 * Defers resolveTimezone so that its exceptions can be handled by Utils.errorSafeResult.
 */
final class TimezoneCallable implements rx.c.d_2 {

    private final ScheduleFeature feature;

    public static rx.c.d_2 of(ScheduleFeature feature) {
        return new TimezoneCallable(feature);
    }

    private TimezoneCallable(ScheduleFeature feature) {
        this.feature = feature;
    }

    @Override
    public Object call() {
        return feature.resolveTimezone();
    }
}
