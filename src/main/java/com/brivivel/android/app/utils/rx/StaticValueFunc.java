/*
 * Shared singleton Rx function that applies RxUtils.isNotNull to whatever item it receives,
 * without casting, and returns the result.
 */
package com.brivivel.android.app.utils.rx;

final class StaticValueFunc implements rx.functions.Func1 {
    private static final StaticValueFunc instance = new StaticValueFunc();

    private StaticValueFunc() {}

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object t) {
        return RxUtils.isNotNull(t);
    }
}
