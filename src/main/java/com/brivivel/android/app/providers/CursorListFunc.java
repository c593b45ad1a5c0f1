/*
 * Routes each emitted list to the instance method _lambda$new$4 of the facade captured at
 * creation.
 */
package com.brivivel.android.app.providers;

import java.util.List;

import rx.functions.Func1;

final class CursorListFunc implements Func1<List, Object> {
    /**
     * This holds a reference to the facade, so the facade stays reachable for as long as this
     * function is.
     */
    private final ReactiveDataFacade facade;

    private CursorListFunc(ReactiveDataFacade facade) {
        this.facade = facade;
    }

    public static Func1 create(ReactiveDataFacade facade) {
        return new CursorListFunc(facade);
    }

    @Override
    public Object call(List lists) {
        return facade._lambda$new$4(lists);
    }
}
