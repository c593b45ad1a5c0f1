/*
 * Keeps a List from creation. Each call returns BriefcaseHelper.toArrayWithClass applied to that
 * list and the argument cast to a String array.
 */
package com.brivivel.android.app.persistance;

import java.util.List;

final class ListedStringsFunc implements rx.c.e_2 {

    private final List items;

    private ListedStringsFunc(List items) {
        this.items = items;
    }

    public static rx.c.e_2 create(List items) {
        return new ListedStringsFunc(items);
    }

    @Override
    public Object call(Object strings) {
        return BriefcaseHelper.toArrayWithClass(items, (String[]) strings);
    }
}
