package com.brivivel.android.app.utils.rx;

/**
 * Stateless shared mapper; its input must be a Boolean or the cast fails.
 */
final class BooleanValueFunc implements rx.c.e_2 {
    private static final BooleanValueFunc instance = new BooleanValueFunc();

    private BooleanValueFunc() {}

    public static rx.c.e_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object t) {
        return RxUtils._lambda$static$10((Boolean)t);
    }
}
