package com.brivivel.android.app.utils.rx;

/**
 * Stateless shared mapper; one instance serves every caller.
 */
final class StaticValueFunc implements rx.c.e_2 {
    private static final StaticValueFunc instance = new StaticValueFunc();

    private StaticValueFunc() {}

    public static rx.c.e_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object t) {
        return RxUtils._lambda$static$5(t);
    }
}
