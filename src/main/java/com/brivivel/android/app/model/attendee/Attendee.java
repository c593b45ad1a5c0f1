/*
 * Models an event attendee that Jackson fills from JSON, Android passes between components as a
 * Parcelable, and the app treats as a bookmarkable, taggable, searchable timeline entry. Most
 * display and search values come from badge.attrs, while profile supplies the extra banned flag
 * and the settings map that is scanned for social metadata. Parcel encoding is handed to
 * AttendeeParcelablePlease through CREATOR and writeToParcel, so the field order there must stay
 * matched. Identity for equals and hashCode is the pair of id and rev.
 */
package com.brivivel.android.app.model.attendee;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.briefcase.FollowBriefcase;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.utils.JsonUtils;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Type ids use logical names, and defaultImpl lets input with a missing type id still deserialize
 * as Attendee.
 */
@JsonTypeInfo(
        defaultImpl = Attendee.class,
        use = JsonTypeInfo.Id.NAME, visible = true)
public class Attendee implements Parcelable, Bookmarkable, Taggable, SearchableItem, TimeLineItem {

    /**
     * Defaults to "attendee" and is also what getParentId returns.
     */
    @JsonProperty("type")
    public String type = "attendee";
    /**
     * Revision, paired with id in equals and hashCode, so two copies of one attendee at different
     * revisions are not equal.
     */
    public String rev;
    public String id;

    public Profile profile;
    public Badge badge;

    public boolean isBanned;
    /**
     * Starts true; a JSON "verified" value goes through setVerified, which replaces it with
     * Utils.isVerified applied to the raw string.
     */
    public boolean isVerified = true;
    /**
     * Each of the three timestamps is parsed by JsonUtils.FullDateDeserializer; over a Parcel, a
     * null date travels as a zero flag byte with no long after it.
     */
    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public Date createdAt;
    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public Date updatedAt;
    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public Date checkedAt;
    public boolean checkedIn;
    public List<String> labels;

    public String inviteStatus;

    public String barcodeUrl;

    @JsonProperty("verified")
    public void setVerified(String verified) {
        isVerified = Utils.isVerified(verified);
    }

    @Override
    public String toString() {
        // Reads the badge name directly, unlike getSafeName, which goes through Utils.nullSafe
        // with an empty-string fallback.
        return badge.attrs.name;
    }

    // ======= TimeLineItem
    @Override
    public EntryType getTimeLineType() {
        return EntryType.OTHER;
    }

    @Override
    public Date getTimeStamp() {
        // The timeline timestamp is the creation time, not updatedAt or checkedAt.
        return createdAt;
    }

    // ======= Bookmarkable
    @Override
    public FollowBriefcase.FollowType getBookmarkType() {
        // Attendees are bookmarked as profiles, matching FollowBriefcase.FollowType.profile.
        return FollowBriefcase.FollowType.profile;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getParentId() {
        // The parent id is the type string, "attendee" by default, rather than an event id.
        return type;
    }

    // ======= Searchable
    @Override
    public List<String> searchBy() {
        // Starts with eight badge attribute strings in fixed order, keeping any nulls, since
        // Arrays.asList accepts them; the ArrayList copy makes the list growable for the tags and
        // nicknames appended below.
        List<String> stringsToSearchBy = new ArrayList<>(Arrays.asList(
                badge.attrs.name,
                badge.attrs.address,
                badge.attrs.email,
                badge.attrs.phone,
                badge.attrs.position,
                badge.attrs.website,
                badge.attrs.company,
                badge.attrs.bio
        ));

        // Tags are optional; each tag name is appended after the attribute strings.
        if (badge.attrs.tags != null) {
            for (BadgeTag tag : badge.attrs.tags) {
                stringsToSearchBy.add(tag.name);
            }
        }

        // add social network nicknames
        for (Map.Entry<String, String> entry : profile.settings.entrySet()) {
            final String key = entry.getKey();
            final String value = entry.getValue();
            // Only keys ending in _metadata with a non-empty value are parsed as JSON; for example
            // {"nickname":"sam","name":"Sam K"} adds "sam", while {"name":"Sam K"} adds "Sam K",
            // because name is the fallback.
            if (key.endsWith("_metadata") && !TextUtils.isEmpty(value)) {
                try {
                    JSONObject metadata = new JSONObject(value);
                    String nickname = metadata.optString("nickname", null);
                    if (TextUtils.isEmpty(nickname)) {
                        nickname = metadata.optString("name", null);
                    }
                    if (!TextUtils.isEmpty(nickname)) {
                        stringsToSearchBy.add(nickname);
                    }
                } catch (JSONException e) {
                    // Malformed metadata is logged and skipped, so the remaining settings are
                    // still scanned and the list is still returned.
                    timber.log.Timber.e(e, "can't parse social metadata:\n%s", value);
                }
            }
        }

        return stringsToSearchBy;
    }

    // =========================
    // Helpers
    // =========================

    @JsonIgnore
    public boolean isBanned() {
        // Banned if either the attendee record or its profile is banned.
        return isBanned || profile.isBanned;
    }

    // =========================
    // Equals, HashCode
    // =========================

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Attendee)) {
            return false;
        } else {
            final Attendee objAttendee = (Attendee) obj;
            // Equal only when both id and rev match; hashCode below combines the same two fields,
            // so equal objects hash alike.
            return id.equals(objAttendee.id) && rev.equals(objAttendee.rev);
        }
    }

    @Override
    public int hashCode() {
        int result = rev.hashCode();
        result = 31 * result + id.hashCode();
        return result;
    }

    // =========================
    // Names
    // =========================

    public String getSafeName() {
        // Passes a lambda reading the badge name, with "" as the fallback, to Utils.nullSafe;
        // getTitle returns this same value.
        return Utils.nullSafe(() -> badge.attrs.name, "");
    }

    @Override
    public String getTitle() {
        return getSafeName();
    }

    @Override
    public String getIconUrl() {
        return Utils.nullSafe(() -> badge.attrs.icon, "");
    }

    // =========================
    // Parcelable
    // =========================

    public static final Parcelable.Creator<Attendee> CREATOR
            = new Parcelable.Creator<Attendee>() {
            @Override
            public Attendee createFromParcel(Parcel source) {
                // Builds an empty Attendee and fills it through
                // AttendeeParcelablePlease.readFromParcel, which must read fields in the order
                // writeToParcel wrote them.
                return readAttendee(source);
            }

            @Override
            public Attendee[] newArray(int size) {
                return newAttendeeArray(size);
            }

            public Attendee readAttendee(Parcel source) {
                Attendee aParcel = new Attendee();
                AttendeeParcelablePlease.readFromParcel(aParcel, source);
                return aParcel;
            }

            public Attendee[] newAttendeeArray(int size) {
                return new Attendee[size];
            }
        };

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isPrecreatedShowable() {
        return Utils.isPrecreatedProfileShowable(inviteStatus);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field has to be added to both writeToParcel and readFromParcel in
        // AttendeeParcelablePlease, at the same position.
        AttendeeParcelablePlease.writeToParcel(this, dest, flags);
    }
}
