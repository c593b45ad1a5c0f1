package com.brivivel.android.app.model.features.items;

import android.os.Parcel;

import com.brivivel.android.app.utils.parcelable.PriorityBagger;

/**
 * Writes and reads the fields of FileItem in one fixed order; readFromParcel must consume them
 * exactly as writeToParcel produced them.
 */
public class FileItemParcelablePlease {

    public static void writeToParcel(FileItem target, Parcel dest, int flags) {
        dest.writeString(target.id);
        dest.writeString(target.name);
        dest.writeString(target.url);
        // size is a long. Reading it with anything but readLong would misalign the priority that
        // follows.
        dest.writeLong(target.size);
        new PriorityBagger().write(target.priority, dest, flags);
    }

    public static void readFromParcel(FileItem target, Parcel in) {
        target.id = in.readString();
        target.name = in.readString();
        target.url = in.readString();
        target.size = in.readLong();
        target.priority = new PriorityBagger().read(in);
    }
}
