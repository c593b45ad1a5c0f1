/*
 * Represents a named category that items are grouped by, with two built-in groups made from string
 * resources: ID_ALL and ID_UNCATEGORIZED. Exhibitor and Place store only a group id, and the
 * "id_uncategorized" they fall back to matches ID_UNCATEGORIZED here. Equality and hashing use id
 * and name only. Parceling goes through GroupParcelablePlease.
 */
package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.HasPriority;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;

public class Group implements Parcelable, HasPriority {

    public static final int ICON_ID_UNCATEGORIZED = R.drawable.map_pin_venue;

    final public static String ID_ALL = "id_all";

    // used for items without a group
    final public static String ID_UNCATEGORIZED = "id_uncategorized";

    /**
     * Not read from JSON. Every group starts with the same map_pin_venue drawable as
     * ICON_ID_UNCATEGORIZED until a caller replaces it.
     */
    @JsonIgnore
    public int iconId = R.drawable.map_pin_venue;

    /**
     * Each call builds a fresh instance with only id and name set, so type and priority stay null.
     * It still equals any other all-group with the same localized name.
     */
    static public Group all(Context context) {
        final Group group = new Group();
        group.id = ID_ALL;
        group.name = context.getString(R.string.group_all);
        return group;
    }

    static public Group uncategorized(Context context) {
        final Group group = new Group();
        group.id = ID_UNCATEGORIZED;
        group.name = context.getString(R.string.uncategorized);
        return group;
    }


    public String id;

    public String name;

    public String type;

    public Map<String,Double> priority;

    @JsonIgnore
    @Deprecated
    public boolean isChecked;

    ///////////////////////////////////////////////////////////////////////////
    // Common methods
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public String toString() {
        // Yields only the name, which is null until set.
        return name;
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals a plain Group, even
        // with the same id and name.
        if (o == null || getClass() != o.getClass()) return false;

        Group group = (Group) o;

        // Only id and name take part; type, priority, iconId and isChecked are ignored. Two groups
        // with the same id but different names are not equal.
        if (id != null ? !id.equals(group.id) : group.id != null) return false;
        if (name != null ? !name.equals(group.name) : group.name != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals, so groups that are equal also get the same hash
        // code.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        return result;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Parcelable
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GroupParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<Group> CREATOR = new Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel source) {
            Group target = new Group();
            GroupParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };
}
