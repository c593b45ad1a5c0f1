/*
 * Pairs a list captured at creation with each error and returns
 * ReactiveDataFacade._lambda$null$3(list, throwable).
 */
package com.brivivel.android.app.providers;

import java.util.List;

import rx.functions.Func1;

final class ThrowableFunc implements Func1<Throwable, Object> {
    private final List list;

    private ThrowableFunc(List list) {
        this.list = list;
    }

    public static Func1 create(List list) {
        return new ThrowableFunc(list);
    }

    @Override
    public Object call(Throwable throwable) {
        return ReactiveDataFacade._lambda$null$3(list, throwable);
    }
}
