/*
 * A stateless RxJava Func2 that casts both inputs to List and wraps them in an android.util.Pair,
 * with the first argument as first and the second as second.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.util.Pair;

import java.util.List;

final class ListPairFactory implements rx.functions.Func2 {
    private static final ListPairFactory INSTANCE = new ListPairFactory();

    private ListPairFactory() {}

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o, Object o1) {
        return Pair.create((List) o, (List) o1);
    }
}
