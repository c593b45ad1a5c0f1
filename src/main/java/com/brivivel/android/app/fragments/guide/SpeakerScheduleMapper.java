/*
 * Func1 that captures a speaker and a map, and for each emitted ScheduleFeature returns
 * BaseDetailsFragment.sessionsForFeature for that speaker, map and feature.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Speaker;

import java.util.Map;

final class SpeakerScheduleMapper implements rx.functions.Func1 {

    private final Speaker speaker;
    /**
     * Kept by reference and reused for every feature the stream emits.
     */
    private final Map map;

    private SpeakerScheduleMapper(Speaker speaker, Map map) {
        this.speaker = speaker;
        this.map = map;
    }

    public static rx.functions.Func1 create(Speaker speaker, Map map) {
        return new SpeakerScheduleMapper(speaker, map);
    }

    @Override
    public Object call(Object feature) {
        return BaseDetailsFragment.sessionsForFeature(speaker, map, (ScheduleFeature) feature);
    }
}
