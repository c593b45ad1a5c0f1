/*
 * Routes each value it receives to the bound fragment's _lambda$null$61. The value is cast first,
 * so an input that is not a Throwable fails with ClassCastException.
 */
package com.brivivel.android.app.fragments.slidingmenu;

final class LeftMenuErrorAction implements rx.c.b_2 {
    private final LeftMenuFragment fragment;

    private LeftMenuErrorAction(LeftMenuFragment fragment) { this.fragment = fragment; }

    public static rx.c.b_2 create(LeftMenuFragment fragment) {
        return new LeftMenuErrorAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment._lambda$null$61((Throwable) o);
    }
}
