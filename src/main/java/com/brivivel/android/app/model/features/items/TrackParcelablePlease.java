package com.brivivel.android.app.model.features.items;

import android.os.Parcel;

import com.brivivel.android.app.utils.parcelable.PriorityBagger;

/**
 * Writes and reads the fields of Track in one fixed order; readFromParcel must consume them
 * exactly as writeToParcel produced them.
 */
public class TrackParcelablePlease {

    public static void writeToParcel(Track target, Parcel dest, int flags) {
        // Unlike the other items, priority comes first here, so readFromParcel must read it first
        // too.
        new PriorityBagger().write(target.priority, dest, flags);
        dest.writeString(target.id);
        dest.writeString(target.color);
        dest.writeString(target.title);
        dest.writeString(target.type);
    }

    public static void readFromParcel(Track target, Parcel in) {
        target.priority = new PriorityBagger().read(in);
        target.id = in.readString();
        target.color = in.readString();
        target.title = in.readString();
        target.type = in.readString();
    }
}
