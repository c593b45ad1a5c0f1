/*
 * A stateless shared mapping function that casts each input to Integer and returns the result of
 * LeftMenuFragment.mapIntegerValue for it.
 */
package com.brivivel.android.app.fragments.slidingmenu;

final class IntegerMapFunction implements rx.c.e_2 {
    private static final IntegerMapFunction INSTANCE = new IntegerMapFunction();

    private IntegerMapFunction() {}

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return LeftMenuFragment.mapIntegerValue((Integer) o);
    }
}
