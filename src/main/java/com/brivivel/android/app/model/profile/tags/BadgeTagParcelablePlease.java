/*
 * Flattens a BadgeTag into a Parcel and restores it: id, rev and name as strings, the hidden state
 * as a nested Parcelable, then the creation and added times.
 */
package com.brivivel.android.app.model.profile.tags;

import android.os.Parcel;

import com.brivivel.android.app.model.Hidden;

import java.util.Date;

/**
 * Writes and reads the fields of BadgeTag in one fixed order; readFromParcel must consume them
 * exactly as writeToParcel produced them.
 */
public class BadgeTagParcelablePlease {

    public static void writeToParcel(BadgeTag target, Parcel dest, int flags) {
        dest.writeString(target.id);
        dest.writeString(target.rev);
        dest.writeString(target.name);
        // The write flags go only to the nested hidden object; the other fields do not use them.
        dest.writeParcelable(target.hidden, flags);
        // Each nullable date is written as a presence byte, 1 when epoch milliseconds follow, so a
        // null date survives the round trip.
        dest.writeByte((byte) (target.createdAt != null ? 1 : 0));
        if (target.createdAt != null) {
            dest.writeLong(target.createdAt.getTime());
        }
        dest.writeByte((byte) (target.addedAt != null ? 1 : 0));
        if (target.addedAt != null) {
            dest.writeLong(target.addedAt.getTime());
        }
    }

    public static void readFromParcel(BadgeTag target, Parcel in) {
        target.id = in.readString();
        target.rev = in.readString();
        target.name = in.readString();
        // Hidden's class loader is passed so the nested Parcelable can be created when it is read
        // back.
        target.hidden = in.readParcelable(Hidden.class.getClassLoader());
        if (in.readByte() == 1) {
            target.createdAt = new Date(in.readLong());
        } else {
            target.createdAt = null;
        }
        // The second flag is read only after the first date's long, if any, has been consumed,
        // which matches the write order.
        if (in.readByte() == 1) {
            target.addedAt = new Date(in.readLong());
        } else {
            target.addedAt = null;
        }
    }
}
