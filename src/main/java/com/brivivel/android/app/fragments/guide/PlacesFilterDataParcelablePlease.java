/*
 * Saves the filteredGroups set of MapFiltersFragment.PlacesFilterData to a Parcel and restores it.
 * The writer and reader must agree on the layout: a marker byte, then the groups as a string list
 * only when the marker is 1.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class PlacesFilterDataParcelablePlease {

    public static void writeToParcel(MapFiltersFragment.PlacesFilterData object, Parcel dest, int flags) {
        // A marker byte tells a null set apart from an empty one.
        if (object.filteredGroups != null) {
            dest.writeByte((byte) 1);
            dest.writeStringList(new ArrayList<String>(object.filteredGroups));
        } else {
            dest.writeByte((byte) 0);
        }
    }

    public static void readFromParcel(MapFiltersFragment.PlacesFilterData object, Parcel in) {
        // The restored set is a new HashSet, so the written order is not kept and repeated names
        // collapse.
        if (in.readByte() == 1) {
            List<String> groups = new ArrayList<String>();
            in.readStringList(groups);
            object.filteredGroups = new HashSet<String>(groups);
        } else {
            object.filteredGroups = null;
        }
    }
}
