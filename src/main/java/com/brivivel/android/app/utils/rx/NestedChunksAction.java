/*
 * Rx callback that binds a subscriber, a value function, a comparator and a chunk function at
 * creation. For each List it receives, it forwards that list with the bound values to
 * RxUtils.onChunk.
 */
package com.brivivel.android.app.utils.rx;

import java.util.Comparator;
import java.util.List;

final class NestedChunksAction implements rx.functions.Action1 {

    private final rx.Subscriber subscriber;
    private final rx.functions.Func1 valueFunc;
    private final Comparator comparator;
    private final rx.functions.Func1 chunkFunc;

    private NestedChunksAction(rx.Subscriber subscriber, rx.functions.Func1 valueFunc, Comparator comparator, rx.functions.Func1 chunkFunc) {
        this.subscriber = subscriber;
        this.valueFunc = valueFunc;
        this.comparator = comparator;
        this.chunkFunc = chunkFunc;
    }

    public static rx.functions.Action1 create(rx.Subscriber subscriber, rx.functions.Func1 valueFunc, Comparator comparator, rx.functions.Func1 chunkFunc) {
        return new NestedChunksAction(subscriber, valueFunc, comparator, chunkFunc);
    }

    /**
     * The item is cast to a raw List, so any other item type throws ClassCastException here before
     * RxUtils.onChunk runs.
     */
    @Override
    public void call(Object t) {
        RxUtils.onChunk(subscriber, valueFunc, comparator,
                chunkFunc, (List)t);
    }
}
