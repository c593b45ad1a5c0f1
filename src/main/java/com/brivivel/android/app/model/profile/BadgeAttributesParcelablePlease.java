/*
 * Copies a BadgeAttributes into and out of an Android Parcel: the tag list first, behind a
 * presence byte, then eleven strings for name parts, job, contacts, bio and icon. readFromParcel
 * repeats the same sequence, so a field added to one method must be added to the other at the same
 * position.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;

import com.brivivel.android.app.model.profile.tags.BadgeTag;

import java.util.ArrayList;

/**
 * Writes and reads the fields of BadgeAttributes in one fixed order; readFromParcel must consume them
 * exactly as writeToParcel produced them.
 */
public class BadgeAttributesParcelablePlease {

    public static void writeToParcel(BadgeAttributes target, Parcel dest, int flags) {
        // The presence byte keeps a null tags list distinct from a written one; writeList itself
        // comes only after a 1.
        dest.writeByte((byte) (target.tags != null ? 1 : 0));
        if (target.tags != null) {
            dest.writeList(target.tags);
        }
        dest.writeString(target.name);
        dest.writeString(target.firstName);
        dest.writeString(target.lastName);
        dest.writeString(target.company);
        dest.writeString(target.position);
        dest.writeString(target.phone);
        dest.writeString(target.email);
        dest.writeString(target.website);
        dest.writeString(target.address);
        dest.writeString(target.bio);
        dest.writeString(target.icon);
    }

    public static void readFromParcel(BadgeAttributes target, Parcel in) {
        if (in.readByte() == 1) {
            target.tags = new ArrayList<BadgeTag>();
            // BadgeTag's class loader lets readList rebuild each tag into the fresh list.
            in.readList(target.tags, BadgeTag.class.getClassLoader());
        } else {
            target.tags = null;
        }
        target.name = in.readString();
        target.firstName = in.readString();
        target.lastName = in.readString();
        target.company = in.readString();
        target.position = in.readString();
        target.phone = in.readString();
        target.email = in.readString();
        target.website = in.readString();
        target.address = in.readString();
        target.bio = in.readString();
        target.icon = in.readString();
    }
}
