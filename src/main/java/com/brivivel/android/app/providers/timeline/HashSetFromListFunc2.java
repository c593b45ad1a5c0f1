/*
 * Does the same as HashSetFromListFunc: copies each emitted List into a new HashSet, so [x, x, y]
 * yields a set of two elements.
 */
package com.brivivel.android.app.providers.timeline;

import java.util.HashSet;
import java.util.List;

import rx.functions.Func1;

final class HashSetFromListFunc2 implements Func1 {
    private static final HashSetFromListFunc2 INSTANCE = new HashSetFromListFunc2();

    private HashSetFromListFunc2() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object list) {
        return new HashSet<>((List) list);
    }
}
