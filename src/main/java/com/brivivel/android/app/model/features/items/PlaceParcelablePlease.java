/*
 * Writes a Place into a Parcel and reads it back field by field. A Parcel is read in the order it
 * was written, so readFromParcel must pull the same twelve values in the same order as
 * writeToParcel. Adding a field to only one of the two methods would shift every later value.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;

import com.brivivel.android.app.utils.parcelable.PriorityBagger;

public class PlaceParcelablePlease {

    public static void writeToParcel(Place target, Parcel dest, int flags) {
        dest.writeDouble(target.lat);
        dest.writeDouble(target.lng);
        dest.writeString(target.address);
        dest.writeString(target.description);
        dest.writeString(target.name);
        dest.writeString(target.type);
        dest.writeString(target.id);
        // PriorityBagger's write and read must stay a matching pair, because the featureId read
        // after it starts wherever read stops.
        new PriorityBagger().write(target.priority, dest, flags);
        dest.writeString(target.featureId);
        dest.writeString(target.placeholderIcon);
        dest.writeString(target.groupId);
        // writeParcelable records the class name before the object, or a null marker.
        // readParcelable uses that with Group's class loader to rebuild the group or return null.
        dest.writeParcelable(target.placeGroup, flags);
    }

    public static void readFromParcel(Place target, Parcel in) {
        target.lat = in.readDouble();
        target.lng = in.readDouble();
        target.address = in.readString();
        target.description = in.readString();
        target.name = in.readString();
        target.type = in.readString();
        target.id = in.readString();
        target.priority = new PriorityBagger().read(in);
        target.featureId = in.readString();
        target.placeholderIcon = in.readString();
        target.groupId = in.readString();
        target.placeGroup = in.readParcelable(Group.class.getClassLoader());
    }
}
