/*
 * Carries a person's name, company, position and avatar between Android components as a
 * Parcelable. It is built either directly or from a SocialPerson, whose avatarURL becomes iconUrl.
 * writeToParcel and the private Parcel constructor handle the five strings in the same order, and
 * Android calls CREATOR to rebuild the object.
 */
package com.brivivel.android.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.androidsocialnetworks.lib.SocialPerson;

public class ProfileDataBundle implements Parcelable {
    public String firstName;
    public String lastName;
    public String company;
    public String position;
    public String iconUrl;

    public ProfileDataBundle(String firstName, String lastName, String company,
            String position, String iconUrl) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.company = company;
        this.position = position;
        this.iconUrl = iconUrl;
    }

    /**
     * Copies the references as they are, so any field the SocialPerson lacks stays null here.
     */
    public static ProfileDataBundle fromSocialPerson(SocialPerson person) {
        return new ProfileDataBundle(
                person.firstName,
                person.lastName,
                person.company,
                person.position,
                person.avatarURL);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order first name, last name, company, position, icon must stay in step with the
        // Parcel constructor; reordering either side silently swaps values on read.
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(company);
        dest.writeString(position);
        dest.writeString(iconUrl);
    }

    private ProfileDataBundle(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
        company = in.readString();
        position = in.readString();
        iconUrl = in.readString();
    }

    public static final Creator<ProfileDataBundle> CREATOR = new Creator<ProfileDataBundle>() {
        public ProfileDataBundle createFromParcel(Parcel source) {
            return new ProfileDataBundle(source);
        }

        public ProfileDataBundle[] newArray(int size) {
            return new ProfileDataBundle[size];
        }
    };
}
