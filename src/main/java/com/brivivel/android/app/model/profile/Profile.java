/*
 * Holds a user profile read by Jackson from JSON: its badge, invitation state, social links,
 * settings and active sessions. It can be sent between Android components as a Parcelable through
 * ProfileParcelablePlease. Helper methods answer simple questions about the profile from these
 * fields, leaving the exact rules for verification and precreation to Utils.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.utils.JsonUtils;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class Profile implements Parcelable {

    public static final Parcelable.Creator<Profile> CREATOR = new Parcelable.Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel source) {
            Profile target = new Profile();
            ProfileParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };

    public String id;
    public String rev;
    public Badge badge;
    public String inviteStatus;
    public boolean isBanned;
    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public Date createdAt;
    public Map<String, String> social;
    public Map<String, String> settings;
    /**
     * Sessions go through a custom deserializer rather than Jackson's default list handling.
     */
    @JsonDeserialize(using = JsonUtils.ProfileSessionsDeserializer.class)
    public List<ProfileSession> activeSessions;

    /**
     * Stays true when no verified field is present, because setVerified is only called by Jackson
     * when the field exists.
     */
    public boolean isVerified = true;

    @JsonProperty("verified")
    public void setVerified(String verified) {
        isVerified = Utils.isVerified(verified);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ProfileParcelablePlease.writeToParcel(this, dest, flags);
    }

    public boolean hasSocialNetwork(SocialNetwork socialNetwork) {
        // Keys are looked up by the enum's toString; a null map or a missing or empty link gives
        // false.
        return social != null && !TextUtils.isEmpty(social.get(socialNetwork.toString()));
    }

    public boolean isComplete() {
        // Complete means the badge has a first name that is not blank after trimming, so "  "
        // counts as incomplete; any missing link in badge, attrs or firstName is handed to
        // nullSafe with false as the alternative.
        return Utils.nullSafe(() -> !TextUtils.isEmpty(badge.attrs.firstName.trim()),
                false);
    }

    public boolean isPrecreated() {
        return Utils.isPrecreatedProfile(inviteStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
