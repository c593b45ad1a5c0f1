/*
 * Func1 bound to a SessionFragment that turns each SpeakersFeature into whatever the fragment's
 * toSpeakersPair returns. Each create call builds a new instance, since each holds its own
 * fragment reference.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;

final class SessionSetupSpeakersFunc implements rx.functions.Func1 {

    private final SessionFragment fragment;

    private SessionSetupSpeakersFunc(SessionFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(SessionFragment fragment) {
        return new SessionSetupSpeakersFunc(fragment);
    }

    @Override
    public Object call(Object feature) {
        return fragment.toSpeakersPair((SpeakersFeature) feature);
    }
}
