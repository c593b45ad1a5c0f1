/*
 * Stateless RxJava Func1 that casts each value to ExhibitorsFeature and returns
 * TimeLineAgregator._lambda$null$13; SpeakersFeatureFunc14 and SponsorsFeatureFunc12 follow the
 * same shape for their feature types.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;

import rx.functions.Func1;

final class ExhibitorsFeatureFunc13 implements Func1 {
    private static final ExhibitorsFeatureFunc13 INSTANCE = new ExhibitorsFeatureFunc13();

    private ExhibitorsFeatureFunc13() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object exhibitorsFeature) {
        return TimeLineAgregator._lambda$null$13((ExhibitorsFeature) exhibitorsFeature);
    }
}
