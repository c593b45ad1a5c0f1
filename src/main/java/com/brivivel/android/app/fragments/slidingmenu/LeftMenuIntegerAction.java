/*
 * Stateless consumer with a single shared instance. It casts each value to Integer and passes it
 * to the static LeftMenuFragment._lambda$null$42.
 */
package com.brivivel.android.app.fragments.slidingmenu;

final class LeftMenuIntegerAction implements rx.c.b_2 {
    private static final LeftMenuIntegerAction INSTANCE = new LeftMenuIntegerAction();

    private LeftMenuIntegerAction() {}

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        LeftMenuFragment._lambda$null$42((Integer)o);
    }

}
