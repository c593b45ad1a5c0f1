/*
 * Models a map place with coordinates, address, description and name, for bookmarking, tagging,
 * search and priority ordering. JSON supplies a group array, and only the first id is kept as
 * groupId. The matching Group object is attached later through setPlaceGroup. When none was set,
 * getPlaceGroup falls back to a newly made uncategorized group. Parceling is done field by field
 * in PlaceParcelablePlease, and this includes the attached group.
 */
package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.briefcase.FollowBriefcase;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class Place implements Parcelable, Bookmarkable, Taggable, HasPriority, SearchableItem {
    public double lat;

    public double lng;

    public String address;

    public String description;

    public String name;

    public String type = "place";

    public String id;

    public Map<String,Double> priority;

    public String featureId;

    /**
     * Starts as an empty string rather than null. A value read from JSON or a parcel replaces it.
     */
    public String placeholderIcon = "";

    // used for serialization
    @JsonProperty("group")
    private void serializeGroup(String[] ids) {
        // Jackson reaches this private setter through its @JsonProperty annotation. A null or
        // empty array gives "id_uncategorized"; otherwise later ids are dropped, so ["p","q"]
        // gives groupId "p".
        groupId = (ids != null && ids.length > 0) ? ids[0] : "id_uncategorized";
    }

    /**
     * The matching private getter writes back a one-element array holding groupId. That array is
     * [null] when no group was read.
     */
    @JsonProperty("group")
    private String[] serializeGroup() {
        return new String[] {groupId};
    }

    // grouping
    @JsonIgnore
    public String groupId;

    /**
     * Not read from JSON and package-private. It is set through setPlaceGroup or by
     * PlaceParcelablePlease, and null means the uncategorized fallback applies.
     */
    @JsonIgnore
    Group placeGroup;

    ///////////////////////////////////////////////////////////////////////////
    // Follow Briefcase
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public FollowBriefcase.FollowType getBookmarkType() {
        return FollowBriefcase.FollowType.mapPlace;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getParentId() {
        return featureId;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Other
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public String toString() {
        return "Place{" +
                "name='" + name + '\'' +
                ", address='" + address + '\'' +
                '}';
    }


    public String getGroupId() {
        return groupId;
    }

    public int getGroupIcon(Context context) {
        // Goes through getPlaceGroup, so a place with no group gets the iconId of a newly made
        // uncategorized group, which is the map_pin_venue default.
        return getPlaceGroup(context).iconId;
    }

    public Group getPlaceGroup(Context context) {
        // The fallback is stored, so later calls return that same instance instead of building a
        // new one. setPlaceGroup(null) makes the next call build it again.
        if (placeGroup == null) {
            placeGroup = Group.uncategorized(context);
        }
        return placeGroup;
    }

    public void setPlaceGroup(Group placeGroup) {
        this.placeGroup = placeGroup;
    }

    @Override
    public List<String> searchBy() {
        // The description is converted from HTML to text first. Null fields stay in the fixed-size
        // list.
        return Arrays.asList(address, Utils.htmlToText(description), name);
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getIconUrl() {
        return null;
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
        PlaceParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<Place> CREATOR = new Creator<Place>() {
        public Place createFromParcel(Parcel source) {
            Place target = new Place();
            PlaceParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Place[] newArray(int size) {
            return new Place[size];
        }
    };
}
