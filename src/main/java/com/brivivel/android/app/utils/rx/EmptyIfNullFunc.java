package com.brivivel.android.app.utils.rx;

import java.util.List;

/**
 * Shared mapper over a List input, used where a null list should act as empty.
 */
final class EmptyIfNullFunc implements rx.c.e_2 {
    private static final EmptyIfNullFunc instance = new EmptyIfNullFunc();

    private EmptyIfNullFunc() {}

    public static rx.c.e_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object t) {
        return RxUtils._lambda$emptyIfNull$6((List)t);
    }
}
