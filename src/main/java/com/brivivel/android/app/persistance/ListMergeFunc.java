/*
 * Keeps a List fixed at creation. Each call returns BriefcaseHelper.mergeIds of that list and the
 * argument cast to List.
 */
package com.brivivel.android.app.persistance;

import java.util.List;

final class ListMergeFunc implements rx.c.e_2 {

    private final List items;

    private ListMergeFunc(List items) {
        this.items = items;
    }

    public static rx.c.e_2 create(List items) {
        return new ListMergeFunc(items);
    }

    @Override
    public Object call(Object i) {
        return BriefcaseHelper.mergeIds(items, (List) i);
    }
}
