/*
 * Orders ReactiveDataFacade.EventCardTuple values by delegating to DataUtils.compareStartDates, so
 * sort order and sign follow that method; both arguments must be EventCardTuple or the casts
 * throw.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.providers.ReactiveDataFacade;

import java.util.Comparator;

final class EventCardTupleComparator implements Comparator {
    private static final EventCardTupleComparator instance = new EventCardTupleComparator();

    private EventCardTupleComparator() {
    }

    public static Comparator instance() {
        return instance;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return DataUtils.compareStartDates((ReactiveDataFacade.EventCardTuple) lhs,
                (ReactiveDataFacade.EventCardTuple) rhs);
    }
}
