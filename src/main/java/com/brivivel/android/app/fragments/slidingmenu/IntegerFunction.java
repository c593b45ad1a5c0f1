/*
 * A stateless shared mapping function that casts its input to Integer and returns
 * LeftMenuFragment.mapInteger applied to it.
 */
package com.brivivel.android.app.fragments.slidingmenu;

final class IntegerFunction implements rx.c.e_2 {
    private static final IntegerFunction INSTANCE = new IntegerFunction();

    private IntegerFunction() {}

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return LeftMenuFragment.mapInteger((Integer) o);
    }
}
