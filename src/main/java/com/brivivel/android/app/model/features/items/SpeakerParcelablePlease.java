/*
 * Copies a Speaker into and out of an Android Parcel for its Parcelable support. The order runs
 * from type, id and feature fields through the priority map, the person's name, job and contact
 * strings, the photo as a nested Parcelable, the linked session ids and the files list, to the
 * group id and name. readFromParcel repeats writeToParcel step for step, so both sides must change
 * together.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;

import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.utils.parcelable.PriorityBagger;
import com.brivivel.android.app.utils.parcelable.StringListBagger;

import java.util.ArrayList;

/**
 * Writes and reads the fields of Speaker in one fixed order; readFromParcel must consume them
 * exactly as writeToParcel produced them.
 */
public class SpeakerParcelablePlease {

    public static void writeToParcel(Speaker target, Parcel dest, int flags) {
        dest.writeString(target.type);
        dest.writeString(target.id);
        dest.writeString(target.featureId);
        dest.writeString(target.featureName);
        new PriorityBagger().write(target.priority, dest, flags);
        dest.writeString(target.firstName);
        dest.writeString(target.lastName);
        dest.writeString(target.company);
        dest.writeString(target.position);
        dest.writeString(target.description);
        // The photo is an Image written as a nested Parcelable, so reading it needs Image's class
        // loader to find its creator; a null photo reads back as null.
        dest.writeParcelable(target.photo, flags);
        dest.writeString(target.email);
        dest.writeString(target.phone);
        dest.writeString(target.linkedin);
        dest.writeString(target.twitter);
        dest.writeString(target.facebook);
        dest.writeString(target.google);
        // The schedule session ids go through StringListBagger, the same helper that Booth uses
        // for its links.
        new StringListBagger().write(target.scheduleSessions, dest, flags);
        dest.writeByte((byte) (target.files != null ? 1 : 0));
        if (target.files != null) {
            dest.writeList(target.files);
        }
        dest.writeString(target.groupId);
        dest.writeString(target.groupName);
    }

    public static void readFromParcel(Speaker target, Parcel in) {
        target.type = in.readString();
        target.id = in.readString();
        target.featureId = in.readString();
        target.featureName = in.readString();
        target.priority = new PriorityBagger().read(in);
        target.firstName = in.readString();
        target.lastName = in.readString();
        target.company = in.readString();
        target.position = in.readString();
        target.description = in.readString();
        target.photo = in.readParcelable(Image.class.getClassLoader());
        target.email = in.readString();
        target.phone = in.readString();
        target.linkedin = in.readString();
        target.twitter = in.readString();
        target.facebook = in.readString();
        target.google = in.readString();
        target.scheduleSessions = new StringListBagger().read(in);
        // Only a leading 1 means a list follows; any other byte leaves files null and consumes
        // nothing more.
        if (in.readByte() == 1) {
            target.files = new ArrayList<FileItem>();
            in.readList(target.files, FileItem.class.getClassLoader());
        } else {
            target.files = null;
        }
        target.groupId = in.readString();
        target.groupName = in.readString();
    }
}
