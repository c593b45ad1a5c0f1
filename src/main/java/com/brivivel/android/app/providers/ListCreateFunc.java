/*
 * Forwards each emitted list to _lambda$new$0 on the facade supplied at creation and returns that
 * method's result unchanged.
 */
package com.brivivel.android.app.providers;

import java.util.List;

import rx.functions.Func1;

final class ListCreateFunc implements Func1<List, Object> {
    private final ReactiveDataFacade facade;

    private ListCreateFunc(ReactiveDataFacade facade) {
        this.facade = facade;
    }

    public static Func1 create(ReactiveDataFacade facade) {
        return new ListCreateFunc(facade);
    }

    @Override
    public Object call(List list) {
        return facade._lambda$new$0(list);
    }
}
