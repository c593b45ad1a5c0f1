/*
 * Stateless RxJava Func1 that casts each value to SpeakersFeature and returns
 * TimeLineAgregator._lambda$null$14; ExhibitorsFeatureFunc13 and SponsorsFeatureFunc12 follow the
 * same shape for their feature types.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;

import rx.functions.Func1;

final class SpeakersFeatureFunc14 implements Func1 {
    private static final SpeakersFeatureFunc14 INSTANCE = new SpeakersFeatureFunc14();

    private SpeakersFeatureFunc14() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object speakersFeature) {
        return TimeLineAgregator._lambda$null$14((SpeakersFeature) speakersFeature);
    }
}
