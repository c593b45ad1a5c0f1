/*
 * Flattens a ProfileSession into a Parcel and restores it: three strings, then the latest activity
 * time, then the current flag.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;

import java.util.Date;

/**
 * Writes and reads the fields of ProfileSession in one fixed order; readFromParcel must consume them
 * exactly as writeToParcel produced them.
 */
public class ProfileSessionParcelablePlease {

    public static void writeToParcel(ProfileSession target, Parcel dest, int flags) {
        dest.writeString(target.token);
        dest.writeString(target.platform);
        dest.writeString(target.name);
        // A presence byte comes before the date because a null Date has no long form; 1 means the
        // epoch milliseconds follow.
        dest.writeByte((byte) (target.latestActivity != null ? 1 : 0));
        if (target.latestActivity != null) {
            dest.writeLong(target.latestActivity.getTime());
        }
        dest.writeByte((byte) (target.current ? 1 : 0));
    }

    public static void readFromParcel(ProfileSession target, Parcel in) {
        target.token = in.readString();
        target.platform = in.readString();
        target.name = in.readString();
        // A long follows only a 1 flag, so reading one otherwise would misalign the current flag
        // that comes next.
        if (in.readByte() == 1) {
            target.latestActivity = new Date(in.readLong());
        } else {
            target.latestActivity = null;
        }
        // The boolean travels as one byte, 1 for true and 0 for false.
        target.current = in.readByte() == 1;
    }
}
