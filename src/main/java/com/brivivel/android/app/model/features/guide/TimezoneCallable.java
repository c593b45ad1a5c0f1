/*
 * Wraps ScheduleFeature.resolveTimezone in a Func0 so that setupSessionsTimezone can pass it to
 * Utils.errorSafeResult with UTC as the fallback.
 */
package com.brivivel.android.app.model.features.guide;

final class TimezoneCallable implements rx.functions.Func0 {

    private final ScheduleFeature feature;

    public static rx.functions.Func0 of(ScheduleFeature feature) {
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
