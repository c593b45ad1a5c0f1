/*
 * Copies a Booth into and out of an Android Parcel. Ids and labels go as strings, the booth
 * rectangle as four floats and its color as an int, then links and priority through the bagger
 * helpers. The parent map is not written; InteractiveMapParcelablePlease sets it again when booths
 * are read as part of a map.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;

import com.brivivel.android.app.utils.parcelable.PriorityBagger;
import com.brivivel.android.app.utils.parcelable.StringListBagger;

/**
 * Writes and reads the fields of Booth in one fixed order; readFromParcel must consume them
 * exactly as writeToParcel produced them.
 */
public class BoothParcelablePlease {

    public static void writeToParcel(Booth target, Parcel dest, int flags) {
        dest.writeString(target.id);
        dest.writeString(target.name);
        dest.writeString(target.number);
        dest.writeFloat(target.left);
        dest.writeFloat(target.top);
        dest.writeFloat(target.width);
        dest.writeFloat(target.height);
        dest.writeInt(target.color);
        // A fresh StringListBagger handles the links list here and on read, so the list's encoding
        // is defined by that helper alone.
        new StringListBagger().write(target.links, dest, flags);
        dest.writeString(target.type);
        dest.writeString(target.featureId);
        new PriorityBagger().write(target.priority, dest, flags);
    }

    public static void readFromParcel(Booth target, Parcel in) {
        target.id = in.readString();
        target.name = in.readString();
        target.number = in.readString();
        target.left = in.readFloat();
        target.top = in.readFloat();
        target.width = in.readFloat();
        target.height = in.readFloat();
        target.color = in.readInt();
        target.links = new StringListBagger().read(in);
        target.type = in.readString();
        target.featureId = in.readString();
        target.priority = new PriorityBagger().read(in);
    }
}
