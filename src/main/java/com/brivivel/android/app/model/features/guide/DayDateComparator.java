/*
 * Singleton comparator that orders Day objects by date through ScheduleFeature.compareDayDates. It
 * is a raw Comparator, so any argument that is not a Day throws ClassCastException.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.items.Day;

import java.util.Comparator;

final class DayDateComparator implements Comparator {

    private static final DayDateComparator INSTANCE = new DayDateComparator();

    private DayDateComparator() {}

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return ScheduleFeature.compareDayDates((Day) o1, (Day) o2);
    }
}
