/*
 * Writes the filtered track set of a ScheduleFilterData to a Parcel and reads it back.
 * readFromParcel must read data that writeToParcel wrote, in the same order: the marker byte
 * first, then the list.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ScheduleFilterDataParcelablePlease {

    public static void writeToParcel(ScheduleFiltersFragment.ScheduleFilterData object, Parcel dest, int flags) {
        // A marker byte tells a null set apart from an empty one.
        if (object.filteredTracks != null) {
            dest.writeByte((byte) 1);
            // Parcel writes string lists, not sets, so the set is copied into a list. The list
            // order is the set's iteration order.
            dest.writeStringList(new ArrayList<String>(object.filteredTracks));
        } else {
            dest.writeByte((byte) 0);
        }
    }

    public static void readFromParcel(ScheduleFiltersFragment.ScheduleFilterData object, Parcel in) {
        if (in.readByte() == 1) {
            List<String> tracks = new ArrayList<String>();
            in.readStringList(tracks);
            // The tracks are rebuilt into a new HashSet, so their order is not kept.
            object.filteredTracks = new HashSet<String>(tracks);
        } else {
            object.filteredTracks = null;
        }
    }
}
