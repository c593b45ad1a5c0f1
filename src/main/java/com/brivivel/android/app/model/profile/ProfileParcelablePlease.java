/*
 * Copies a Profile into and out of an Android Parcel: id and revision strings, the badge as a
 * nested Parcelable, the invite status, then flags and optional values. Each optional value
 * (creation date, social and settings maps, active sessions) is preceded by a byte telling whether
 * it is present. readFromParcel mirrors every step in the same order.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Writes and reads the fields of Profile in one fixed order; readFromParcel must consume them
 * exactly as writeToParcel produced them.
 */
public class ProfileParcelablePlease {

    public static void writeToParcel(Profile target, Parcel dest, int flags) {
        dest.writeString(target.id);
        dest.writeString(target.rev);
        dest.writeParcelable(target.badge, flags);
        dest.writeString(target.inviteStatus);
        // Booleans travel as one byte, 1 for true and 0 for false, and read back as true only for
        // 1.
        dest.writeByte((byte) (target.isBanned ? 1 : 0));
        dest.writeByte((byte) (target.createdAt != null ? 1 : 0));
        if (target.createdAt != null) {
            // The date is kept as its millisecond time value; for example a Date of 1500 ms is
            // written as the long 1500 and rebuilt by new Date(1500).
            dest.writeLong(target.createdAt.getTime());
        }
        dest.writeByte((byte) (target.social != null ? 1 : 0));
        if (target.social != null) {
            dest.writeMap(target.social);
        }
        dest.writeByte((byte) (target.settings != null ? 1 : 0));
        if (target.settings != null) {
            dest.writeMap(target.settings);
        }
        dest.writeByte((byte) (target.activeSessions != null ? 1 : 0));
        if (target.activeSessions != null) {
            dest.writeList(target.activeSessions);
        }
        dest.writeByte((byte) (target.isVerified ? 1 : 0));
    }

    public static void readFromParcel(Profile target, Parcel in) {
        target.id = in.readString();
        target.rev = in.readString();
        target.badge = in.readParcelable(Badge.class.getClassLoader());
        target.inviteStatus = in.readString();
        target.isBanned = in.readByte() == 1;
        if (in.readByte() == 1) {
            target.createdAt = new Date(in.readLong());
        } else {
            target.createdAt = null;
        }
        if (in.readByte() == 1) {
            target.social = new HashMap<String, String>();
            // Both maps are rebuilt as fresh HashMaps of String to String, read with the String
            // class loader.
            in.readMap(target.social, String.class.getClassLoader());
        } else {
            target.social = null;
        }
        if (in.readByte() == 1) {
            target.settings = new HashMap<String, String>();
            in.readMap(target.settings, String.class.getClassLoader());
        } else {
            target.settings = null;
        }
        if (in.readByte() == 1) {
            target.activeSessions = new ArrayList<ProfileSession>();
            in.readList(target.activeSessions, ProfileSession.class.getClassLoader());
        } else {
            target.activeSessions = null;
        }
        target.isVerified = in.readByte() == 1;
    }
}
