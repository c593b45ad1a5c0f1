/*
 * Shared two-argument function: a(o1, o2) casts both inputs to String and returns
 * LeftMenuFragment._lambda$null$39 called with them in that order.
 */
package com.brivivel.android.app.fragments.slidingmenu;

final class LeftMenuStringPairFunc implements rx.c.f_2 {
    private static final LeftMenuStringPairFunc INSTANCE = new LeftMenuStringPairFunc();

    private LeftMenuStringPairFunc() {}

    public static rx.c.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o1, Object o2) {
        return LeftMenuFragment._lambda$null$39((String)o1, (String)o2);
    }
}
