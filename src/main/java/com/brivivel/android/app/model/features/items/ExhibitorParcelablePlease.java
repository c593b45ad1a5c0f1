/*
 * Copies an Exhibitor into and out of an Android Parcel, field by field in one sequence. Contact
 * and social strings come first, then the logo as a nested Parcelable, the files list behind a
 * presence byte, the priority map through PriorityBagger, and last the feature and group ids and
 * names. Both methods must change together, because a field inserted on one side only shifts every
 * later read.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;

import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.utils.parcelable.PriorityBagger;

import java.util.ArrayList;

/**
 * Writes and reads the fields of Exhibitor in one fixed order; readFromParcel must consume them
 * exactly as writeToParcel produced them.
 */
public class ExhibitorParcelablePlease {

    public static void writeToParcel(Exhibitor target, Parcel dest, int flags) {
        dest.writeString(target.company);
        dest.writeParcelable(target.logo, flags);
        dest.writeString(target.booth);
        dest.writeString(target.profile);
        dest.writeString(target.phone);
        dest.writeString(target.email);
        dest.writeString(target.website);
        dest.writeString(target.twitter);
        dest.writeString(target.google);
        dest.writeString(target.facebook);
        dest.writeString(target.linkedin);
        dest.writeString(target.address);
        dest.writeString(target.type);
        dest.writeString(target.id);
        // A byte of 1 or 0 marks whether the files list exists, so the reader can tell a null list
        // from a present one and restore null.
        dest.writeByte((byte) (target.files != null ? 1 : 0));
        if (target.files != null) {
            dest.writeList(target.files);
        }
        new PriorityBagger().write(target.priority, dest, flags);
        dest.writeString(target.featureId);
        dest.writeString(target.featureName);
        dest.writeString(target.groupId);
        dest.writeString(target.groupName);
    }

    public static void readFromParcel(Exhibitor target, Parcel in) {
        target.company = in.readString();
        target.logo = in.readParcelable(Image.class.getClassLoader());
        target.booth = in.readString();
        target.profile = in.readString();
        target.phone = in.readString();
        target.email = in.readString();
        target.website = in.readString();
        target.twitter = in.readString();
        target.google = in.readString();
        target.facebook = in.readString();
        target.linkedin = in.readString();
        target.address = in.readString();
        target.type = in.readString();
        target.id = in.readString();
        // A present list is read into a new ArrayList, so the restored exhibitor does not share a
        // list with the original. The FileItem class loader lets the Parcel rebuild each entry.
        if (in.readByte() == 1) {
            target.files = new ArrayList<FileItem>();
            in.readList(target.files, FileItem.class.getClassLoader());
        } else {
            target.files = null;
        }
        target.priority = new PriorityBagger().read(in);
        target.featureId = in.readString();
        target.featureName = in.readString();
        target.groupId = in.readString();
        target.groupName = in.readString();
    }
}
