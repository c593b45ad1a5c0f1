/*
 * A stateless shared callback whose call casts the value to Integer and passes it to the static
 * LeftMenuFragment.consumeInteger.
 */
package com.brivivel.android.app.fragments.slidingmenu;

final class IntegerConsumer implements rx.c.b_2 {
    private static final IntegerConsumer INSTANCE = new IntegerConsumer();

    private IntegerConsumer() {}

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        LeftMenuFragment.consumeInteger((Integer) o);
    }
}
