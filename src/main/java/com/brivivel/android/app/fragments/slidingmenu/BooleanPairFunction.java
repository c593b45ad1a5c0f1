/*
 * A stateless shared two-argument function that casts both inputs to Boolean and returns what
 * LeftMenuFragment.combineBooleans yields for them, keeping their order.
 */
package com.brivivel.android.app.fragments.slidingmenu;

final class BooleanPairFunction implements rx.c.f_2 {
    private static final BooleanPairFunction INSTANCE = new BooleanPairFunction();

    private BooleanPairFunction() {}

    public static rx.c.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o, Object o1) {
        return LeftMenuFragment.combineBooleans((Boolean) o, (Boolean) o1);
    }
}
