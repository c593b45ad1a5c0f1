/*
 * Wraps ScheduleFeature.isMultiTrack in a Func0 so that setupSessionTracks can hand it to
 * Utils.nullSafe with false as the fallback.
 */
package com.brivivel.android.app.model.features.guide;

final class MultiTrackCallable implements rx.functions.Func0 {

    private final ScheduleFeature feature;

    public static rx.functions.Func0 of(ScheduleFeature feature) {
        return new MultiTrackCallable(feature);
    }

    private MultiTrackCallable(ScheduleFeature feature) {
        this.feature = feature;
    }

    @Override
    public Object call() {
        return feature.isMultiTrack();
    }
}
