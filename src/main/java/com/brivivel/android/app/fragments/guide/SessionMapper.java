/*
 * Func1 that captures a speaker, a schedule feature and a map, then for each emitted Session
 * returns BaseDetailsFragment.isSpeakerSession over all four values.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;

import java.util.Map;

final class SessionMapper implements rx.functions.Func1 {

    private final Speaker speaker;
    private final ScheduleFeature feature;
    /**
     * This raw Map is stored by reference and passed unchanged to every call.
     */
    private final Map map;

    private SessionMapper(Speaker speaker, ScheduleFeature feature, Map map) {
        this.speaker = speaker;
        this.feature = feature;
        this.map = map;
    }

    public static rx.functions.Func1 create(Speaker speaker, ScheduleFeature feature, Map map) {
        return new SessionMapper(speaker, feature, map);
    }

    @Override
    public Object call(Object optSession) {
        // The emitted item is cast to Session; a null passes the cast and is handed on as is.
        return BaseDetailsFragment.isSpeakerSession(speaker, feature, map,
                (Session) optSession);
    }
}
