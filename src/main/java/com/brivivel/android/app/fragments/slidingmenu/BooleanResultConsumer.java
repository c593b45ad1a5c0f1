/*
 * A stateless shared callback that casts each received value to Boolean and passes it to the
 * static LeftMenuFragment.consumeBooleanResult.
 */
package com.brivivel.android.app.fragments.slidingmenu;

final class BooleanResultConsumer implements rx.c.b_2 {
    private static final BooleanResultConsumer INSTANCE = new BooleanResultConsumer();

    private BooleanResultConsumer() {}

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        LeftMenuFragment.consumeBooleanResult((Boolean) o);
    }
}
