/*
 * An error callback bound to one LeftMenuFragment; it casts each received object to Throwable and
 * forwards it to that fragment's onError instance method.
 */
package com.brivivel.android.app.fragments.slidingmenu;

final class ThrowableConsumer implements rx.c.b_2 {
    private final LeftMenuFragment fragment;

    private ThrowableConsumer(LeftMenuFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(LeftMenuFragment fragment) {
        return new ThrowableConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.onError((Throwable) o);
    }
}
