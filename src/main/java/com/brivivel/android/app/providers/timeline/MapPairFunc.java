/*
 * Stateless RxJava Func2 that packs two maps into an android.util.Pair, first argument as first
 * and second as second, without inspecting either.
 */
package com.brivivel.android.app.providers.timeline;

import android.util.Pair;

import java.util.Map;

import rx.functions.Func2;

final class MapPairFunc implements Func2 {
    private static final MapPairFunc INSTANCE = new MapPairFunc();

    private MapPairFunc() {}

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object map1, Object map2) {
        return Pair.create((Map) map1, (Map) map2);
    }
}
