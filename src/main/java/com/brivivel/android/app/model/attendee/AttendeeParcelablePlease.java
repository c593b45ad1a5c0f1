/*
 * Writes and reads the Attendee fields to and from an Android Parcel in one fixed order, which the
 * two methods must keep identical because a Parcel stores no field names. Each boolean becomes a
 * single byte of 1 or 0. Each nullable Date becomes a presence byte, followed by its epoch
 * milliseconds only when present. Badge and profile go through their own Parcelable code, and
 * labels go through StringListBagger.
 */
package com.brivivel.android.app.model.attendee;

import android.os.Parcel;

import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.utils.parcelable.StringListBagger;

import java.util.Date;

public class AttendeeParcelablePlease {
    public static void writeToParcel(Attendee target, Parcel dest, int flags) {
        dest.writeString(target.type);
        dest.writeString(target.rev);
        dest.writeString(target.id);
        dest.writeByte((byte) (target.isBanned ? 1 : 0));
        dest.writeByte((byte) (target.isVerified ? 1 : 0));
        // For example, a createdAt at epoch millis 1000 writes byte 1 and then long 1000, while a
        // null writes only byte 0; the reader consumes the long only after it sees 1.
        dest.writeByte((byte) (target.createdAt != null ? 1 : 0));
        if (target.createdAt != null) {
            dest.writeLong(target.createdAt.getTime());
        }
        dest.writeByte((byte) (target.updatedAt != null ? 1 : 0));
        if (target.updatedAt != null) {
            dest.writeLong(target.updatedAt.getTime());
        }
        dest.writeByte((byte) (target.checkedAt != null ? 1 : 0));
        if (target.checkedAt != null) {
            dest.writeLong(target.checkedAt.getTime());
        }
        dest.writeByte((byte) (target.checkedIn ? 1 : 0));
        // A fresh StringListBagger writes the label list, and readFromParcel uses a fresh one to
        // read it back at the same position.
        new StringListBagger().write(target.labels, dest, flags);
        dest.writeParcelable(target.badge, flags);
        dest.writeParcelable(target.profile, flags);
        dest.writeString(target.inviteStatus);
        dest.writeString(target.barcodeUrl);
    }

    public static void readFromParcel(Attendee target, Parcel in) {
        target.type = in.readString();
        target.rev = in.readString();
        target.id = in.readString();
        // Any byte other than 1 reads back as false.
        target.isBanned = in.readByte() == 1;
        target.isVerified = in.readByte() == 1;
        if (in.readByte() == 1) {
            target.createdAt = new Date(in.readLong());
        } else {
            target.createdAt = null;
        }
        if (in.readByte() == 1) {
            target.updatedAt = new Date(in.readLong());
        } else {
            target.updatedAt = null;
        }
        if (in.readByte() == 1) {
            target.checkedAt = new Date(in.readLong());
        } else {
            target.checkedAt = null;
        }
        target.checkedIn = in.readByte() == 1;
        target.labels = new StringListBagger().read(in);
        // The class loaders of Badge and Profile are passed so the Parcel can instantiate those
        // types.
        target.badge = in.readParcelable(Badge.class.getClassLoader());
        target.profile = in.readParcelable(Profile.class.getClassLoader());
        target.inviteStatus = in.readString();
        target.barcodeUrl = in.readString();
    }
}
