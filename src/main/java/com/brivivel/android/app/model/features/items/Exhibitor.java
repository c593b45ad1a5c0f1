/*
 * Models one exhibitor for lists, search, bookmarks and ads: contact fields, a logo, a booth,
 * files and priority read from JSON, plus a groupId taken from the category array. It reports
 * itself through the shared item interfaces, with the company as title, the booth as subtitle, the
 * logo URL as icon and featureId as both parent and feature. Parceling goes through
 * ExhibitorParcelablePlease.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.briefcase.FollowBriefcase;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class Exhibitor implements Parcelable, Bookmarkable, GuideItem, AdsTarget, Taggable, HasPriority, GroupedItem, SearchableItem {
    public String company;

    public Image logo;

    public String booth;

    public String profile;

    public String phone;

    public String email;

    public String website;

    public String twitter;

    public String google;

    public String facebook;

    public String linkedin;

    public String address;

    public String type = "exhibitor";

    public String id;

    public List<FileItem> files;

    public Map<String,Double> priority;

    public String featureId;

    public String featureName;

    // used for serialization
    @JsonProperty("category")
    public void serializeCategory(String[] ids) {
        // Only the first category id is kept. A null or empty array falls back to
        // "id_uncategorized", the same text as Group.ID_UNCATEGORIZED. So ["a","b"] gives groupId
        // "a", and [] gives the fallback.
        groupId = (ids != null && ids.length > 0) ? ids[0] : "id_uncategorized";
    }

    /**
     * Writes the one kept id back as a one-element array. A two-category input therefore comes
     * back as just its first id, and a null groupId gives [null].
     */
    @JsonProperty("category")
    public String[] serializeCategory() {
        return new String[] {groupId};
    }


    @Override
    public List<String> searchBy() {
        // The profile is converted from HTML to text before matching. Entries may be null, and the
        // list from Arrays.asList has a fixed size, so callers cannot add to it.
        return Arrays.asList(Utils.htmlToText(profile),phone, address, website,email, company);
    }

    @Override
    public FollowBriefcase.FollowType getBookmarkType() {
        return FollowBriefcase.FollowType.exhibitor;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getParentId() {
        return featureId;
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    // grouping
    @JsonIgnore
    public String groupId;

    @JsonIgnore
    public String groupName;

    @Override
    public String getGroupId() {
        return groupId;
    }

    @Override
    public String getTitle() {
        return company;
    }

    @Override
    public String getSubtitle() {
        return booth;
    }

    @Override
    public String getSubsubtitle() {
        return null;
    }

    private String _getIconUrl() {
        return logo.getURL();
    }

    /**
     * _getIconUrl calls logo.getURL() with no null check, so it is only reached through
     * Utils.nullSafe here.
     */
    @Override
    public String getIconUrl() {
        return Utils.nullSafe(this::_getIconUrl);
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getFeatureId() {
        return featureId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ExhibitorParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<Exhibitor> CREATOR = new Creator<Exhibitor>() {
        public Exhibitor createFromParcel(Parcel source) {
            Exhibitor target = new Exhibitor();
            ExhibitorParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Exhibitor[] newArray(int size) {
            return new Exhibitor[size];
        }
    };
}
