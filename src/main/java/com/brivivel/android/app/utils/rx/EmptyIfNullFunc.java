/*
 * Shared singleton Rx function that casts each item to a raw List and returns what
 * RxUtils.nullToEmpty gives back for it.
 */
package com.brivivel.android.app.utils.rx;

import java.util.List;

final class EmptyIfNullFunc implements rx.functions.Func1 {
    private static final EmptyIfNullFunc instance = new EmptyIfNullFunc();

    private EmptyIfNullFunc() {}

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object t) {
        return RxUtils.nullToEmpty((List)t);
    }
}
