/*
 * A mapping function bound to one Map; each input is cast to rx.d.c_2 and passed with that map to
 * the static LeftMenuFragment.mapBound.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.Map;

final class MapBoundFunction implements rx.c.e_2 {
    private final Map map;

    private MapBoundFunction(Map map) {
        this.map = map;
    }

    public static rx.c.e_2 create(Map map) {
        return new MapBoundFunction(map);
    }

    @Override
    public Object call(Object o) {
        return LeftMenuFragment.mapBound(map, (rx.d.c_2) o);
    }
}
