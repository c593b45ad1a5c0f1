/*
 * Holds a profile badge: its identifiers, objective type, displayed attributes and a map of
 * boolean settings. It can travel between Android components as a Parcelable, with
 * BadgeParcelablePlease fixing the field order. Equality and hashing cover the same four fields,
 * so the two stay consistent.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class Badge implements Parcelable {

    /**
     * Creates an empty Badge and lets BadgeParcelablePlease fill it in the order that
     * writeToParcel used.
     */
    public static final Parcelable.Creator<Badge> CREATOR = new Parcelable.Creator<Badge>() {
        @Override
        public Badge createFromParcel(Parcel source) {
            Badge target = new Badge();
            BadgeParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Badge[] newArray(int size) {
            return new Badge[size];
        }
    };

    public String rev;
    public String id;
    public String objectiveType;
    public BadgeAttributes attrs;
    /**
     * Left out of equals and hashCode, so two badges that differ only in settings compare equal.
     */
    public Map<String, Boolean> settings;

    @Override
    public String toString() {
        // Delegates entirely to attrs, so a badge whose attrs is null throws here.
        return attrs.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Badge)) return false;

        Badge badge = (Badge) o;

        if (attrs != null ? !attrs.equals(badge.attrs) : badge.attrs != null) return false;
        if (id != null ? !id.equals(badge.id) : badge.id != null) return false;
        if (objectiveType != null ? !objectiveType.equals(badge.objectiveType) : badge.objectiveType != null)
            return false;
        if (rev != null ? !rev.equals(badge.rev) : badge.rev != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, each null counted as 0, so equal badges hash alike.
        int result = objectiveType != null ? objectiveType.hashCode() : 0;
        result = 31 * result + (rev != null ? rev.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (attrs != null ? attrs.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BadgeParcelablePlease.writeToParcel(this, dest, flags);
    }
}
