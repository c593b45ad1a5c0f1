package com.brivivel.android.app.utils.rx;

import java.util.List;

import rx.functions.Func1;

/**
 * Stateless Func1 that maps each emitted List through RxUtils.newItems.
 */
final class ListMapper implements Func1 {
    private static final ListMapper INSTANCE = new ListMapper();

    private ListMapper() { }

    public static Func1 get() {
        return INSTANCE;
    }

    @Override
    public Object call(Object items) {
        return RxUtils.newItems((List) items);
    }
}
