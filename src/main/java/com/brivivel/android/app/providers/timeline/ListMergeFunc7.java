/*
 * Stateless RxJava Func2 that casts both arguments to List and returns
 * TimeLineAgregator._lambda$agregate$7 called on them, first argument first.
 */
package com.brivivel.android.app.providers.timeline;

import java.util.List;

import rx.functions.Func2;

final class ListMergeFunc7 implements Func2 {
    private static final ListMergeFunc7 INSTANCE = new ListMergeFunc7();

    private ListMergeFunc7() {}

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object first, Object second) {
        return TimeLineAgregator._lambda$agregate$7((List) first, (List) second);
    }
}
