/*
 * A mapping function bound to one LeftMenuFragment; each input is cast to String, and the
 * fragment's getCheckoutWall result for it is returned.
 */
package com.brivivel.android.app.fragments.slidingmenu;

final class StringFunction implements rx.c.e_2 {
    private final LeftMenuFragment fragment;

    private StringFunction(LeftMenuFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.e_2 create(LeftMenuFragment fragment) {
        return new StringFunction(fragment);
    }

    @Override
    public Object call(Object o) {
        return fragment.getCheckoutWall((String) o);
    }
}
