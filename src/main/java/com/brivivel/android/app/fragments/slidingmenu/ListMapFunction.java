/*
 * A stateless shared mapping function that casts its input to a raw List and returns
 * LeftMenuFragment.mapList applied to it.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

final class ListMapFunction implements rx.c.e_2 {
    private static final ListMapFunction INSTANCE = new ListMapFunction();

    private ListMapFunction() {}

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return LeftMenuFragment.mapList((List) o);
    }
}
