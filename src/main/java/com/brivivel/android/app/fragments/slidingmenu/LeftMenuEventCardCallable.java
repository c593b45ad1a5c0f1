/*
 * Captures one ReactiveDataFacade.EventCardTuple and computes nothing at creation. Each call()
 * runs LeftMenuFragment._lambda$null$46 on that tuple and returns its result.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.providers.ReactiveDataFacade;

final class LeftMenuEventCardCallable implements rx.c.d_2 {
    private final ReactiveDataFacade.EventCardTuple tuple;

    private LeftMenuEventCardCallable(ReactiveDataFacade.EventCardTuple tuple) { this.tuple = tuple; }

    public static rx.c.d_2 create(ReactiveDataFacade.EventCardTuple tuple) {
        return new LeftMenuEventCardCallable(tuple);
    }

    @Override
    public Object call() {
        return LeftMenuFragment._lambda$null$46(tuple);
    }

}
