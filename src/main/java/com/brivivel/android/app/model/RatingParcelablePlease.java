package com.brivivel.android.app.model;

import android.os.Parcel;

/**
 * Writes and reads the fields of Rating in one fixed order; readFromParcel must consume them
 * exactly as writeToParcel produced them.
 */
public class RatingParcelablePlease {

    public static void writeToParcel(Rating target, Parcel dest, int flags) {
        dest.writeString(target.id);
        dest.writeFloat(target.average);
        dest.writeInt(target.ratesCount);
        // The flag is stored as one byte, 1 or 0. Reading counts only 1 as true.
        dest.writeByte((byte) (target.isRated ? 1 : 0));
    }

    public static void readFromParcel(Rating target, Parcel in) {
        target.id = in.readString();
        target.average = in.readFloat();
        target.ratesCount = in.readInt();
        target.isRated = in.readByte() == 1;
    }
}
