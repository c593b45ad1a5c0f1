/*
 * Parcel writer and reader for StrippedAttendee that store the tag-id array and five network flags
 * in a fixed order; readFromParcel must read in exactly the order writeToParcel writes.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcel;

public class StrippedAttendeeParcelablePlease {

    public static void writeToParcel(StrippedAttendee object, Parcel dest, int flags) {
        // A -1 length marks a null array; an empty array writes 0, and readFromParcel restores it
        // as an empty array, not as null.
        dest.writeInt(object.tagIds != null ? object.tagIds.length : -1);
        if (object.tagIds != null) dest.writeStringArray(object.tagIds);
        dest.writeByte((byte) (object.twitter ? 1 : 0));
        dest.writeByte((byte) (object.linkedin ? 1 : 0));
        dest.writeByte((byte) (object.facebook ? 1 : 0));
        dest.writeByte((byte) (object.google ? 1 : 0));
        dest.writeByte((byte) (object.chatter ? 1 : 0));
    }

    public static void readFromParcel(StrippedAttendee object, Parcel in) {
        final int tagIdsArrayLength = in.readInt();
        // For tagIds ["a","b"] the stored count is 2, a two-slot array is allocated, and
        // readStringArray fills it; for -1 no array data follows, so nothing is read.
        if (tagIdsArrayLength >= 0) {
            object.tagIds = new String[tagIdsArrayLength];
            in.readStringArray(object.tagIds);
        }
        else object.tagIds = null;
        // Each flag was written as byte 1 or 0, so comparing to 1 restores the boolean.
        object.twitter = in.readByte() == 1;
        object.linkedin = in.readByte() == 1;
        object.facebook = in.readByte() == 1;
        object.google = in.readByte() == 1;
        object.chatter = in.readByte() == 1;
    }
}
