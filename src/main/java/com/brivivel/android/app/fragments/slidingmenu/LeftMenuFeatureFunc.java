/*
 * Holds a Map fixed at creation. Each incoming value is cast to Feature and mapped to the result
 * of LeftMenuFragment._lambda$null$49 for that map and feature.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.features.base.Feature;

import java.util.Map;

final class LeftMenuFeatureFunc implements rx.c.e_2 {
    private final Map map;

    private LeftMenuFeatureFunc(Map map) {
        this.map = map;
    }

    public static rx.c.e_2 create(Map map) {
        return new LeftMenuFeatureFunc(map);
    }

    @Override
    public Object call(Object o) {
        return LeftMenuFragment._lambda$null$49(map, (Feature)o);
    }

}
