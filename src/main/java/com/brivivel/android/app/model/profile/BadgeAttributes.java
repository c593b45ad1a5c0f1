/*
 * Holds the personal details shown on a badge: names, contact data, bio, icon and tags. Jackson
 * fills it, merging bio and objective into one field, and Android can send it as a Parcelable
 * through BadgeAttributesParcelablePlease. Equality is loose: null and empty strings count as the
 * same value, and name takes no part in it. hashCode is built to match that looseness, so the
 * class stays usable as a hash key.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

public class BadgeAttributes implements Parcelable {

    public static final Parcelable.Creator<BadgeAttributes> CREATOR = new Parcelable.Creator<BadgeAttributes>() {
        @Override
        public BadgeAttributes createFromParcel(Parcel source) {
            BadgeAttributes target = new BadgeAttributes();
            BadgeAttributesParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public BadgeAttributes[] newArray(int size) {
            return new BadgeAttributes[size];
        }
    };

    public List<BadgeTag> tags;
    public String name;
    public String firstName;
    public String lastName;
    public String company;
    public String position;
    public String phone;
    public String email;
    public String website;
    public String address;
    public String bio;
    /**
     * Omitted from serialized JSON when null instead of being written as null.
     */
    @JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
    public String icon;

    public BadgeAttributes() {}

    /**
     * Takes every field except name, which stays null when this constructor is used.
     */
    public BadgeAttributes(String firstName,
                           String lastName,
                           String icon,
                           String company,
                           String position,
                           String phone,
                           String email,
                           String website,
                           String address,
                           String bio,
                           List<BadgeTag> tags) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.icon = icon;
        this.company = company;
        this.position = position;
        this.phone = phone;
        this.email = email;
        this.website = website;
        this.address = address;
        this.bio = bio;
        this.tags = tags;
    }

    @JsonSetter
    public void setBioOrObjective(@JsonProperty("bio") String bio,
                                  @JsonProperty("objective") String objective) {
        this.bio = bio;
        if (TextUtils.isEmpty(bio)) {
            this.bio = objective;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BadgeAttributesParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BadgeAttributes)) return false;
        BadgeAttributes attr = (BadgeAttributes) o;

        // null and empty tag lists are treated as equal
        return (TextUtils.isEmpty(firstName) ? TextUtils.isEmpty(attr.firstName) : firstName.equals(attr.firstName)) &&
                (TextUtils.isEmpty(lastName) ? TextUtils.isEmpty(attr.lastName) : lastName.equals(attr.lastName)) &&
                (TextUtils.isEmpty(icon) ? TextUtils.isEmpty(attr.icon) : icon.equals(attr.icon)) &&
                (TextUtils.isEmpty(company) ? TextUtils.isEmpty(attr.company) : company.equals(attr.company)) &&
                (TextUtils.isEmpty(position) ? TextUtils.isEmpty(attr.position) : position.equals(attr.position)) &&
                (TextUtils.isEmpty(phone) ? TextUtils.isEmpty(attr.phone) : phone.equals(attr.phone)) &&
                (TextUtils.isEmpty(email) ? TextUtils.isEmpty(attr.email) : email.equals(attr.email)) &&
                (TextUtils.isEmpty(website) ? TextUtils.isEmpty(attr.website) : website.equals(attr.website)) &&
                (TextUtils.isEmpty(address) ? TextUtils.isEmpty(attr.address) : address.equals(attr.address)) &&
                (TextUtils.isEmpty(bio) ? TextUtils.isEmpty(attr.bio) : bio.equals(attr.bio)) &&
                !(tags != null ? !tags.equals(Utils.emptyIfNull(attr.tags)) : (attr.tags != null && !attr.tags.isEmpty()));
    }

    @Override
    public int hashCode() {
        // Null strings add 0, and an empty string also adds 0 because "".hashCode() is 0, which
        // keeps this in step with equals treating null and "" alike; a null or empty tag list
        // likewise adds 0.
        int result = 0;
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (company != null ? company.hashCode() : 0);
        result = 31 * result + (position != null ? position.hashCode() : 0);
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (website != null ? website.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (bio != null ? bio.hashCode() : 0);
        result = 31 * result + (tags != null && !tags.isEmpty() ? tags.hashCode() : 0);
        return result;
    }
}
