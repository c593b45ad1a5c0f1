package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;

import java.util.Map;

/**
 * Keeps the feature and items observable so that each emitted Map is combined with them.
 */
final class ScheduleItemsFunc implements rx.c.e_2<Map, Object> {

    private final ScheduleFeature feature;
    private final rx.e_2 items;

    private ScheduleItemsFunc(ScheduleFeature feature,
                              rx.e_2 items) {
        this.feature = feature;
        this.items = items;
    }

    public static rx.c.e_2 create(ScheduleFeature feature, rx.e_2 items) {
        return new ScheduleItemsFunc(feature, items);
    }

    @Override
    public Object call(Map map) {
        return ScheduleFilteredListFragment._lambda$getItemsObservable$3(feature, items, map);
    }
}
