/*
 * Merges a list captured at creation with each list the stream emits, using
 * ItemStreamer.mergeLoaded.
 */
package com.brivivel.android.app.providers;

import java.util.List;

import rx.functions.Func1;

final class ApplyActionFunc implements Func1<List, Object> {
    private final List items;

    private ApplyActionFunc(List items) {
        this.items = items;
    }

    public static Func1 create(List items) {
        return new ApplyActionFunc(items);
    }

    @Override
    public Object call(List list) {
        // The captured items are the first argument and the emitted list is the second.
        return ItemStreamer.mergeLoaded(items, list);
    }
}
