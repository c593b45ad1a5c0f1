/*
 * Singleton function that compares two groups with MapFeature.compareGroups. MapFeature wraps it
 * in FunctionComparator to sort its groups.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.items.Group;

final class GroupSortFunction implements rx.functions.Func2 {

    private static final GroupSortFunction INSTANCE = new GroupSortFunction();

    private GroupSortFunction() {}

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o1, Object o2) {
        return MapFeature.compareGroups((Group) o1, (Group) o2);
    }
}
