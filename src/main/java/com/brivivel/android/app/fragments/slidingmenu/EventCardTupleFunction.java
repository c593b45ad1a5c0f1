/*
 * A stateless shared mapping function that casts each input to ReactiveDataFacade.EventCardTuple
 * and returns whatever the static LeftMenuFragment.mapEventCardTuple produces from it.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.providers.ReactiveDataFacade;

final class EventCardTupleFunction implements rx.c.e_2 {
    private static final EventCardTupleFunction INSTANCE = new EventCardTupleFunction();

    private EventCardTupleFunction() {}

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return LeftMenuFragment.mapEventCardTuple((ReactiveDataFacade.EventCardTuple) o);
    }
}
