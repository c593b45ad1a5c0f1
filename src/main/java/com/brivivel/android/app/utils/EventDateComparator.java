/*
 * Orders org.threeten.bp.LocalDate values through DataUtils.compareDates with one shared stateless
 * instance; both arguments must be LocalDate, otherwise the casts throw ClassCastException.
 */
package com.brivivel.android.app.utils;

import java.util.Comparator;

final class EventDateComparator implements Comparator {
    private static final EventDateComparator instance = new EventDateComparator();

    private EventDateComparator() {
    }

    public static Comparator instance() {
        return instance;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return DataUtils.compareDates((org.threeten.bp.LocalDate) lhs, (org.threeten.bp.LocalDate) rhs);
    }
}
