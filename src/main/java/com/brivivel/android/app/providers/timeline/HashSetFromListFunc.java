/*
 * Stateless RxJava Func1 that copies each emitted List into a new HashSet, dropping duplicates and
 * order; for example [a, b, a] becomes {a, b}.
 */
package com.brivivel.android.app.providers.timeline;

import java.util.HashSet;
import java.util.List;

import rx.functions.Func1;

final class HashSetFromListFunc implements Func1 {
    private static final HashSetFromListFunc INSTANCE = new HashSetFromListFunc();

    private HashSetFromListFunc() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object list) {
        return new HashSet<>((List) list);
    }
}
