/*
 * Stateless RxJava Func1 that casts each value to ScheduleFeature and returns
 * TimeLineAgregator._lambda$null$17; ScheduleFeatureFunc18 takes the same input but calls
 * _lambda$null$18.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;

import rx.functions.Func1;

final class ScheduleFeatureFunc17 implements Func1 {
    private static final ScheduleFeatureFunc17 INSTANCE = new ScheduleFeatureFunc17();

    private ScheduleFeatureFunc17() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object feature) {
        return TimeLineAgregator._lambda$null$17((ScheduleFeature) feature);
    }
}
