/*
 * Singleton raw comparator that orders tracks through ScheduleFeature.compareTracks, which puts
 * id_none last and sorts the rest by title.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.items.Track;

import java.util.Comparator;

final class TrackOrderComparator implements Comparator {

    private static final TrackOrderComparator INSTANCE = new TrackOrderComparator();

    private TrackOrderComparator() {}

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return ScheduleFeature.compareTracks((Track) o1, (Track) o2);
    }
}
