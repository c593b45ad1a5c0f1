/*
 * Func1 that captures a config and a speaker, then maps each emitted Map to
 * BaseDetailsFragment.speakerSessions for that config, speaker and map.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.items.Speaker;

import java.util.Map;

final class SpeakerSessionsMapper implements rx.functions.Func1 {

    /**
     * Both captured values are fixed at creation; only the map changes from one emission to the
     * next.
     */
    private final AppStageConfig config;
    private final Speaker speaker;

    private SpeakerSessionsMapper(AppStageConfig config, Speaker speaker) {
        this.config = config;
        this.speaker = speaker;
    }

    public static rx.functions.Func1 create(AppStageConfig config, Speaker speaker) {
        return new SpeakerSessionsMapper(config, speaker);
    }

    @Override
    public Object call(Object object) {
        return BaseDetailsFragment.speakerSessions(config, speaker, (Map) object);
    }
}
