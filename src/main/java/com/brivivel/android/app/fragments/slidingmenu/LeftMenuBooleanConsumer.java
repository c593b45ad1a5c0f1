/*
 * A callback bound to one LeftMenuFragment; every received value is cast to Boolean and passed to
 * that fragment's procBriefcase instance method.
 */
package com.brivivel.android.app.fragments.slidingmenu;

final class LeftMenuBooleanConsumer implements rx.c.b_2 {
    private final LeftMenuFragment fragment;

    private LeftMenuBooleanConsumer(LeftMenuFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(LeftMenuFragment fragment) {
        return new LeftMenuBooleanConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.procBriefcase((Boolean) o);
    }
}
