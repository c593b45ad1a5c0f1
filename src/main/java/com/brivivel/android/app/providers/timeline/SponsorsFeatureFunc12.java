/*
 * Stateless RxJava Func1 that casts each value to SponsorsFeature and returns
 * TimeLineAgregator._lambda$null$12; ExhibitorsFeatureFunc13 and SpeakersFeatureFunc14 follow the
 * same shape for their feature types.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;

import rx.functions.Func1;

final class SponsorsFeatureFunc12 implements Func1 {
    private static final SponsorsFeatureFunc12 INSTANCE = new SponsorsFeatureFunc12();

    private SponsorsFeatureFunc12() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object sponsorsFeature) {
        return TimeLineAgregator._lambda$null$12((SponsorsFeature) sponsorsFeature);
    }
}
