/*
 * Writes and reads a Badge to and from an Android Parcel field by field. readFromParcel must take
 * the fields in exactly the order writeToParcel wrote them, or values land in the wrong fields.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;

import com.brivivel.android.app.utils.parcelable.StringBooleanMapBagger;

public class BadgeParcelablePlease {
    public static void writeToParcel(Badge target, Parcel dest, int flags) {
        // Order is objectiveType, rev, id, attrs, then settings.
        dest.writeString(target.objectiveType);
        dest.writeString(target.rev);
        dest.writeString(target.id);
        dest.writeParcelable(target.attrs, flags);
        new StringBooleanMapBagger().write(target.settings, dest, flags);
    }

    public static void readFromParcel(Badge target, Parcel in) {
        target.objectiveType = in.readString();
        target.rev = in.readString();
        target.id = in.readString();
        // The BadgeAttributes class loader lets the nested parcelable be rebuilt in its own type.
        target.attrs = in.readParcelable(BadgeAttributes.class.getClassLoader());
        target.settings = new StringBooleanMapBagger().read(in);
    }
}
