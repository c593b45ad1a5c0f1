/*
 * Holds one active login session of a profile: its token, platform, name, last activity time and
 * whether it is the session in use. It is filled from JSON and sent as a Parcelable, with
 * ProfileSessionParcelablePlease doing the field-by-field work.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Date;

public class ProfileSession implements Parcelable {

    /**
     * Creates an empty session and lets ProfileSessionParcelablePlease fill it in the order
     * writeToParcel wrote it.
     */
    public static final Parcelable.Creator<ProfileSession> CREATOR = new Parcelable.Creator<ProfileSession>() {
        @Override
        public ProfileSession createFromParcel(Parcel source) {
            ProfileSession target = new ProfileSession();
            ProfileSessionParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public ProfileSession[] newArray(int size) {
            return new ProfileSession[size];
        }
    };

    public String token;
    public String platform;
    public String name;
    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public Date latestActivity;
    public boolean current;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ProfileSessionParcelablePlease.writeToParcel(this, dest, flags);
    }
}
