/*
 * Captures a List at creation. When called with an error, it passes that list and the argument,
 * cast to Throwable, to BriefcaseHelper.toEmptyArray and returns the result.
 */
package com.brivivel.android.app.persistance;

import java.util.List;

final class ListErrorFunc implements rx.c.e_2 {

    private final List items;

    private ListErrorFunc(List items) {
        this.items = items;
    }

    public static rx.c.e_2 create(List items) {
        return new ListErrorFunc(items);
    }

    @Override
    public Object call(Object throwable) {
        return BriefcaseHelper.toEmptyArray(items, (Throwable) throwable);
    }
}
