/*
 * Casts each incoming value to List and returns facade._lambda$new$9 of it. The facade is the only
 * captured state, so one instance serves every list.
 */
package com.brivivel.android.app.providers;

import java.util.List;

final class FacadeListFunc implements rx.c.e_2 {

    private final ReactiveDataFacade facade;

    private FacadeListFunc(ReactiveDataFacade facade) {
        this.facade = facade;
    }

    public static rx.c.e_2 create(ReactiveDataFacade facade) {
        return new FacadeListFunc(facade);
    }

    @Override
    public Object call(Object listOfIds) {
        return facade._lambda$new$9((List) listOfIds);
    }
}
