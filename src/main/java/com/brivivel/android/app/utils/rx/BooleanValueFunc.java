/*
 * Shared singleton Rx function that casts each item to Boolean and returns whatever RxUtils.negate
 * gives back for it.
 */
package com.brivivel.android.app.utils.rx;

final class BooleanValueFunc implements rx.functions.Func1 {
    private static final BooleanValueFunc instance = new BooleanValueFunc();

    private BooleanValueFunc() {}

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object t) {
        return RxUtils.negate((Boolean)t);
    }
}
