/*
 * Stateless RxJava Func1 that casts each value to ScheduleFeature and returns
 * TimeLineAgregator._lambda$null$18; ScheduleFeatureFunc17 takes the same input but calls
 * _lambda$null$17.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;

import rx.functions.Func1;

final class ScheduleFeatureFunc18 implements Func1 {
    private static final ScheduleFeatureFunc18 INSTANCE = new ScheduleFeatureFunc18();

    private ScheduleFeatureFunc18() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object feature) {
        return TimeLineAgregator._lambda$null$18((ScheduleFeature) feature);
    }
}
