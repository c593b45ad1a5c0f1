/*
 * Calls ReactiveDataFacade._lambda$null$13 with a key fixed at creation and each list the stream
 * emits.
 */
package com.brivivel.android.app.providers;

import java.util.List;

import rx.functions.Func1;

final class CardListFunc implements Func1<List, Object> {
    private final String key;

    private CardListFunc(String key) {
        this.key = key;
    }

    public static Func1 create(String key) {
        return new CardListFunc(key);
    }

    @Override
    public Object call(List advertisements) {
        // The parameter is a raw List, so nothing here checks that its elements are
        // advertisements.
        return ReactiveDataFacade._lambda$null$13(key,advertisements);
    }
}
