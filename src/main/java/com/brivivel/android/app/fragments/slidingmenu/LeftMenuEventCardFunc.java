/*
 * Stateless function shared through one static instance. Each call casts its input to
 * ReactiveDataFacade.EventCardTuple and returns the result of LeftMenuFragment._lambda$null$47 for
 * it.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.providers.ReactiveDataFacade;

final class LeftMenuEventCardFunc implements rx.c.e_2 {
    private static final LeftMenuEventCardFunc INSTANCE = new LeftMenuEventCardFunc();

    private LeftMenuEventCardFunc() {}

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return LeftMenuFragment._lambda$null$47((ReactiveDataFacade.EventCardTuple)o);
    }

}
