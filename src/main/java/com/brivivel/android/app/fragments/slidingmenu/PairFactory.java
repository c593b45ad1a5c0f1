/*
 * A stateless RxJava Func2 that casts its first input to String and its second to List, and
 * returns them as an android.util.Pair in that order.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.util.Pair;

import java.util.List;

final class PairFactory implements rx.functions.Func2 {
    private static final PairFactory INSTANCE = new PairFactory();

    private PairFactory() {}

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o, Object o1) {
        return Pair.create((String) o, (List) o1);
    }
}
