/*
 * Model for a badge tag that Jackson fills from JSON and Android passes between components as a
 * Parcelable. The tag name can come from a top-level "name" field or from inside an "attrs"
 * object, and both routes write the same field. Equality and hashing use only id, rev and name.
 */
package com.brivivel.android.app.model.profile.tags;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Date;

public class BadgeTag implements Parcelable {
    public String id;
    public String rev;

    @JsonProperty("name")
    public String name;

    /**
     * Starts at Hidden.shown() when the JSON gives no value.
     */
    public Hidden hidden = Hidden.shown();

    /**
     * Only reading is customized here. addedAt below also has a matching serializer, so createdAt
     * is written in whatever date format the mapper uses.
     */
    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public Date createdAt;

    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    @JsonSerialize(using = JsonUtils.FullDateSerializer.class)
    public Date addedAt;

    @JsonProperty("attrs")
    public void setAttrs(JsonNode attrs) {
        // For an absent key, path returns a missing node rather than null, so only a null attrs
        // object throws here. This call overwrites any value already set from a top-level name.
        this.name = attrs.path("name").asText();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BadgeTag> CREATOR = new Creator<BadgeTag>() {
        @Override
        public BadgeTag createFromParcel(Parcel parcel) {
            BadgeTag entry = new BadgeTag();
            // Reading and writing both go through BadgeTagParcelablePlease, so the parcel field
            // layout is defined in that one place.
            BadgeTagParcelablePlease.readFromParcel(entry, parcel);
            return entry;
        }

        @Override
        public BadgeTag[] newArray(int size) {
            return new BadgeTag[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        BadgeTagParcelablePlease.writeToParcel(this, out, flags);
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (that == null || getClass() != that.getClass()) {
            return false;
        } else {
            BadgeTag thatBadgeTag = (BadgeTag) that;
            // hidden, createdAt and addedAt are ignored, so two tags that differ only in those
            // fields are equal. hashCode below uses the same three fields to stay consistent.
            return (id != null ? id.equals(thatBadgeTag.id) : thatBadgeTag.id == null)
                    && (rev != null ? rev.equals(thatBadgeTag.rev) : thatBadgeTag.rev == null)
                    && !(name != null ? !name.equals(thatBadgeTag.name) : thatBadgeTag.name != null);
        }
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (rev != null ? rev.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }
}
