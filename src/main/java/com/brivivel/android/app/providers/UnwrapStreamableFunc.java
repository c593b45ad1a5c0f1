/*
 * Shared Func1 with no fields that gets the items of each Streamable through ItemStreamer.itemsOf
 * and returns them.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.data.Streamable;

import rx.functions.Func1;

final class UnwrapStreamableFunc implements Func1<Streamable, Object> {
    private static final UnwrapStreamableFunc INSTANCE = new UnwrapStreamableFunc();

    private UnwrapStreamableFunc() { }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Streamable streamable) {
        return ItemStreamer.itemsOf(streamable);
    }
}
