/*
 * A stateless shared callback whose call casts its argument to Boolean and forwards it to the
 * static LeftMenuFragment.consumeBoolean.
 */
package com.brivivel.android.app.fragments.slidingmenu;

final class BooleanConsumer implements rx.c.b_2 {
    private static final BooleanConsumer INSTANCE = new BooleanConsumer();

    private BooleanConsumer() {}

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        LeftMenuFragment.consumeBoolean((Boolean) o);
    }
}
