package com.brivivel.android.app.utils.rx;

import java.util.Comparator;
import java.util.List;

/**
 * Handles one received chunk list for a fixed subscriber, passing along the value function,
 * comparator and chunk function used for nested chunk loading.
 */
final class NestedChunksAction implements rx.c.b_2 {

    private final rx.k subscriber;
    private final rx.c.e_2 valueFunc;
    private final Comparator comparator;
    private final rx.c.e_2 chunkFunc;

    private NestedChunksAction(rx.k subscriber, rx.c.e_2 valueFunc, Comparator comparator, rx.c.e_2 chunkFunc) {
        this.subscriber = subscriber;
        this.valueFunc = valueFunc;
        this.comparator = comparator;
        this.chunkFunc = chunkFunc;
    }

    public static rx.c.b_2 create(rx.k subscriber, rx.c.e_2 valueFunc, Comparator comparator, rx.c.e_2 chunkFunc) {
        return new NestedChunksAction(subscriber, valueFunc, comparator, chunkFunc);
    }

    @Override
    public void call(Object t) {
        RxUtils._lambda$subscribeToNestedChunks$8(subscriber, valueFunc, comparator,
                chunkFunc, (List)t);
    }
}
