/*
 * Models a speaker read from JSON by Jackson, where the "type" property chooses between Speaker
 * and its Member subtype. Through its interfaces it supplies the id, feature, group, title lines,
 * icon and search terms that other code uses for bookmarks, grouping, ads, tags, priority ordering
 * and search. Parcel writing and reading go through SpeakerParcelablePlease, and CREATOR rebuilds
 * an instance from an empty object. equals and hashCode compare by value over the same fourteen
 * fields.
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
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The type id "speaker" maps to Speaker and "member" maps to Member. Because visible is true, the
 * id is also written into the type field, not only used to pick the class.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true)
@JsonSubTypes(value = {
    @JsonSubTypes.Type(name = "speaker", value = Speaker.class),
    @JsonSubTypes.Type(name = "member", value = Member.class)})
public class Speaker implements Parcelable, Bookmarkable, GuideItem, AdsTarget, Taggable, HasPriority, GroupedItem, SearchableItem {

    // This default holds for instances built in code; JSON input replaces it with the type id it
    // carries.
    public String type = "speaker";

    public String id;

    public String featureId;

    public String featureName;

    public Map<String, Double> priority;

    public String firstName;
    public String lastName;
    public String company;
    public String position;

    public String description;

    public Image photo;

    public String email;
    public String phone;

    public String linkedin;
    public String twitter;
    public String facebook;
    public String google;

    public List<String> scheduleSessions;

    // Starts as an empty list rather than null, so a Speaker built in code with no files compares
    // equal to another with no files.
    public List<FileItem> files = new ArrayList<>();

    // Not mapped by Jackson under its own name; it is filled from the "group" array by
    // serializerGroup.
    @JsonIgnore public String groupId;

    @JsonIgnore public String groupName;

    @Override
    public String toString() {
        // A null name prints as the text "null", for example "null Smith {null}".
        return firstName + " " + lastName + " {" + priority + "}";
    }

    @Override
    public FollowBriefcase.FollowType getBookmarkType() {
        return FollowBriefcase.FollowType.speaker;
    }

    @Override
    public String getFeatureId() {
        return featureId;
    }

    @Override
    public String getParentId() {
        return featureId;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    @Override
    public String getGroupId() {
        return groupId;
    }

    // Jackson uses this to set "group" and keeps only the first element: ["a","b"] gives "a", and
    // a null or empty array gives "id_uncategorized".
    @JsonProperty("group")
    public void serializerGroup(String[] groups) {
        groupId = groups != null && groups.length > 0 ? groups[0] : "id_uncategorized";
    }

    // Writes the group back as a one-element array, so ["a","b"] comes back as ["a"], and a null
    // groupId gives [null].
    @JsonProperty("group")
    public String[] serializeGroup() {
        return new String[]{groupId};
    }

    @Override
    public String getTitle() {
        // Same joining as toString without the priority, so a missing first name gives "null
        // Smith".
        return firstName + " " + lastName;
    }

    @Override
    public String getSubtitle() {
        return position;
    }

    @Override
    public String getSubsubtitle() {
        return company;
    }

    @Override
    public String getIconUrl() {
        return Utils.nullSafe(() -> photo.getURL());
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public List<String> searchBy() {
        // The full name is one search term, and description is reduced from HTML to text. Entries
        // can be null, and the list Arrays.asList returns is fixed-size, so callers cannot add to
        // it.
        return Arrays.asList(firstName + " " + lastName, position,
                phone, email, Utils.htmlToText(description), company);

    }

    // Parcel reading starts from a new Speaker, so the field defaults are in place until
    // SpeakerParcelablePlease reads values over them.
    public static final Creator<Speaker> CREATOR = new Creator<Speaker>() {
        @Override
        public Speaker createFromParcel(Parcel source) {
            Speaker target = new Speaker();
            SpeakerParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Speaker[] newArray(int size) {
            return new Speaker[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means a Speaker never equals a Member, even when every field matches,
        // which keeps equals symmetric across the subtype. featureId, featureName, groupName and
        // the four social links are not compared.
        if (o == null || getClass() != o.getClass()) return false;

        Speaker speaker = (Speaker) o;

        if (company != null ? !company.equals(speaker.company) : speaker.company != null)
            return false;
        if (description != null ? !description.equals(speaker.description) : speaker.description != null)
            return false;
        if (email != null ? !email.equals(speaker.email) : speaker.email != null) return false;
        if (files != null ? !files.equals(speaker.files) : speaker.files != null) return false;
        if (firstName != null ? !firstName.equals(speaker.firstName) : speaker.firstName != null)
            return false;
        if (groupId != null ? !groupId.equals(speaker.groupId) : speaker.groupId != null)
            return false;
        if (id != null ? !id.equals(speaker.id) : speaker.id != null) return false;
        if (lastName != null ? !lastName.equals(speaker.lastName) : speaker.lastName != null)
            return false;
        if (phone != null ? !phone.equals(speaker.phone) : speaker.phone != null) return false;
        if (photo != null ? !photo.equals(speaker.photo) : speaker.photo != null) return false;
        if (position != null ? !position.equals(speaker.position) : speaker.position != null)
            return false;
        if (priority != null ? !priority.equals(speaker.priority) : speaker.priority != null)
            return false;
        if (scheduleSessions != null ? !scheduleSessions.equals(speaker.scheduleSessions) : speaker.scheduleSessions != null)
            return false;
        if (type != null ? !type.equals(speaker.type) : speaker.type != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields equals compares, so equal speakers always have equal hashes.
        int result = lastName != null ? lastName.hashCode() : 0;
        result = 31 * result + (priority != null ? priority.hashCode() : 0);
        result = 31 * result + (position != null ? position.hashCode() : 0);
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (company != null ? company.hashCode() : 0);
        result = 31 * result + (scheduleSessions != null ? scheduleSessions.hashCode() : 0);
        result = 31 * result + (groupId != null ? groupId.hashCode() : 0);
        result = 31 * result + (photo != null ? photo.hashCode() : 0);
        result = 31 * result + (files != null ? files.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SpeakerParcelablePlease.writeToParcel(this, dest, flags);
    }
}
