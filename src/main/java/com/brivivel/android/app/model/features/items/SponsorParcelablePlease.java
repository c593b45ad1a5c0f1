/*
 * Copies a Sponsor into and out of an Android Parcel in one fixed sequence. Type, feature and id
 * strings come first, then company and the priority map, profile and address, the logo as a nested
 * Parcelable and the files list behind a presence byte. Web and phone contacts, the level fields
 * and social links follow last.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;

import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.utils.parcelable.PriorityBagger;

import java.util.ArrayList;

/**
 * Writes and reads the fields of Sponsor in one fixed order; readFromParcel must consume them
 * exactly as writeToParcel produced them.
 */
public class SponsorParcelablePlease {

    public static void writeToParcel(Sponsor target, Parcel dest, int flags) {
        // Type is stored and restored like any other field, so on read a subclass default such as
        // Company's "company" is replaced by the written value.
        dest.writeString(target.type);
        dest.writeString(target.featureId);
        dest.writeString(target.featureName);
        dest.writeString(target.id);
        dest.writeString(target.company);
        new PriorityBagger().write(target.priority, dest, flags);
        dest.writeString(target.profile);
        dest.writeString(target.address);
        dest.writeParcelable(target.logo, flags);
        dest.writeByte((byte) (target.files != null ? 1 : 0));
        if (target.files != null) {
            dest.writeList(target.files);
        }
        dest.writeString(target.website);
        dest.writeString(target.email);
        dest.writeString(target.phone);
        dest.writeString(target.levelId);
        dest.writeString(target.processedLevel);
        dest.writeString(target.linkedin);
        dest.writeString(target.twitter);
        dest.writeString(target.facebook);
        dest.writeString(target.google);
    }

    public static void readFromParcel(Sponsor target, Parcel in) {
        target.type = in.readString();
        target.featureId = in.readString();
        target.featureName = in.readString();
        target.id = in.readString();
        target.company = in.readString();
        target.priority = new PriorityBagger().read(in);
        target.profile = in.readString();
        target.address = in.readString();
        target.logo = in.readParcelable(Image.class.getClassLoader());
        // A byte of 1 means the writer found a files list and wrote it. Anything else means null
        // and no list data follows, so the next read is the website string.
        if (in.readByte() == 1) {
            target.files = new ArrayList<FileItem>();
            in.readList(target.files, FileItem.class.getClassLoader());
        } else {
            target.files = null;
        }
        target.website = in.readString();
        target.email = in.readString();
        target.phone = in.readString();
        target.levelId = in.readString();
        target.processedLevel = in.readString();
        target.linkedin = in.readString();
        target.twitter = in.readString();
        target.facebook = in.readString();
        target.google = in.readString();
    }
}
