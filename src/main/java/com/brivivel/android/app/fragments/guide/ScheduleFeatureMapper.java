/*
 * Func1 that uses a captured map to test each emitted ScheduleFeature and returns
 * BaseDetailsFragment.isFeatureVisible for it.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;

import java.util.Map;

final class ScheduleFeatureMapper implements rx.functions.Func1 {

    /**
     * Stored by reference, so every call sees the same map instance.
     */
    private final Map map;

    private ScheduleFeatureMapper(Map map) {
        this.map = map;
    }

    public static rx.functions.Func1 create(Map map) {
        return new ScheduleFeatureMapper(map);
    }

    @Override
    public Object call(Object object) {
        return BaseDetailsFragment.isFeatureVisible(map, (ScheduleFeature) object);
    }
}
