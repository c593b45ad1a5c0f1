/*
 * Models a sponsor read from JSON by Jackson, with several JSON names redirected through annotated
 * methods: "name" fills company, "description" fills profile, and both "level" and "category" set
 * levelId from the first element of an array. levelId serves as the group id and processedLevel as
 * the subtitle, and together with company and the logo they supply what the bookmark, grouping,
 * search and list interfaces ask for. Parcel writing and reading go through
 * SponsorParcelablePlease. There is no equals or hashCode override here, so instances compare by
 * identity.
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
import com.brivivel.android.app.utils.JsonUtils;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

@JsonSubTypes(value = {
    @JsonSubTypes.Type(name = "sponsor", value = Sponsor.class),
    @JsonSubTypes.Type(name = "company", value = Company.class)})
public class Sponsor implements Parcelable, Bookmarkable, GuideItem, AdsTarget, Taggable, HasPriority, GroupedItem, SearchableItem {
    public String type = "sponsor";

    public String featureId;
    public String featureName;

    public String id;

    public String company;

    public Map<String, Double> priority;

    public String profile;
    public String address;

    public Image logo;

    public List<FileItem> files;

    public String website;
    public String email;
    public String phone;

    // Keeps the first element only: ["gold","silver"] gives "gold", and a null or empty array
    // gives "id_uncategorized". The array is built by JsonUtils.SafeStringArrayDeserializer.
    @JsonProperty("level")
    @JsonDeserialize(as = String[].class, using = JsonUtils.SafeStringArrayDeserializer.class)
    public void serializeLevel(String[] levels) {
        levelId = levels != null && levels.length > 0 ? levels[0] : "id_uncategorized";
    }

    // Writes the level back as a one-element array, so any extra levels from the input are
    // dropped.
    @JsonProperty("level")
    public String[] serializeLevel() {
        return new String[]{levelId};
    }

    // "category" sets the same levelId as "level", so when the JSON has both, the last one applied
    // wins.
    @JsonProperty("category")
    public void setCategory(String[] levels) {
        serializeLevel(levels);
    }

    @JsonIgnore
    public String levelId;

    // Nothing in this class sets this field, yet getSubtitle returns it, so the subtitle stays
    // null until other code fills it in.
    @JsonIgnore
    public String processedLevel;

    public String linkedin;
    public String twitter;
    public String facebook;
    public String google;

    // The JSON "name" is stored in company, and getName writes it back under "name".
    @JsonProperty("name")
    public void setName(String name) {
        company = name;
    }

    // The JSON "description" is stored in profile, which searchBy converts from HTML to text.
    @JsonProperty("description")
    public void setDescription(String profile) {
        this.profile = profile;
    }

    @JsonProperty("name")
    public String getName() {
        return company;
    }

    @Override
    public String toString() {
        return company;
    }

    @Override
    public String getId() {
        return id;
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
    public String getType() {
        return type;
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    @Override
    public String getGroupId() {
        // Sponsors are grouped by level, so the group id is levelId, which defaults to
        // "id_uncategorized" when the level array was null or empty.
        return levelId;
    }

    @Override
    public String getTitle() {
        return company;
    }

    @Override
    public String getSubtitle() {
        return processedLevel;
    }

    @Override
    public String getSubsubtitle() {
        return null;
    }

    @Override
    public String getIconUrl() {
        return Utils.nullSafe(() -> logo.getURL());
    }

    @Override
    public FollowBriefcase.FollowType getBookmarkType() {
        return FollowBriefcase.FollowType.sponsor;
    }

    @Override
    public List<String> searchBy() {
        return Arrays.asList(company, website, email, phone,
                address, Utils.htmlToText(profile));
    }

    // Builds an empty Sponsor and lets SponsorParcelablePlease read the fields in the order its
    // writeToParcel wrote them.
    public static final Creator<Sponsor> CREATOR = new Creator<Sponsor>() {
        @Override
        public Sponsor createFromParcel(Parcel source) {
            Sponsor target = new Sponsor();
            SponsorParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Sponsor[] newArray(int size) {
            return new Sponsor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SponsorParcelablePlease.writeToParcel(this, dest, flags);
    }
}
