/*
 * A stateless shared error callback that casts the received object to Throwable and forwards it to
 * the static LeftMenuFragment.onBriefcaseError.
 */
package com.brivivel.android.app.fragments.slidingmenu;

final class LeftMenuThrowableConsumer implements rx.c.b_2 {
    private static final LeftMenuThrowableConsumer INSTANCE = new LeftMenuThrowableConsumer();

    private LeftMenuThrowableConsumer() {}

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        LeftMenuFragment.onBriefcaseError((Throwable) o);
    }
}
