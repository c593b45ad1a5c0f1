/*
 * Rx function that applies the static AddTagFragment.personalSessions to a ScheduleFeature
 * captured at creation and each emitted Map.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;

import java.util.Map;

final class AddTagScheduleMapMapper implements rx.functions.Func1 {
    private final ScheduleFeature feature;

    private AddTagScheduleMapMapper(ScheduleFeature feature) {
        this.feature = feature;
    }

    public static rx.functions.Func1 create(ScheduleFeature feature) {
        return new AddTagScheduleMapMapper(feature);
    }

    @Override
    public Object call(Object value) {
        // The call is static, so only the feature is held; the Map's key and value types are not
        // checked.
        return AddTagFragment.personalSessions(feature, (Map) value);
    }
}
