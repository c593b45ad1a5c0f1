/*
 * Func1 that, for each Map emitted, calls ScheduleFilteredListFragment.itemsForFeature with a
 * ScheduleFeature and an Observable of items, both captured at creation.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;

import java.util.Map;

final class ScheduleItemsFunc implements rx.functions.Func1<Map, Object> {

    private final ScheduleFeature feature;
    /**
     * Raw Observable kept as given; every call passes this same reference, with only the map
     * changing between calls.
     */
    private final rx.Observable items;

    private ScheduleItemsFunc(ScheduleFeature feature,
                              rx.Observable items) {
        this.feature = feature;
        this.items = items;
    }

    public static rx.functions.Func1 create(ScheduleFeature feature, rx.Observable items) {
        return new ScheduleItemsFunc(feature, items);
    }

    @Override
    public Object call(Map map) {
        return ScheduleFilteredListFragment.itemsForFeature(feature, items, map);
    }
}
