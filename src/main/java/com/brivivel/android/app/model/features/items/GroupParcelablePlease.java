package com.brivivel.android.app.model.features.items;

import android.os.Parcel;

import com.brivivel.android.app.utils.parcelable.PriorityBagger;

/**
 * Writes and reads the fields of Group in one fixed order; readFromParcel must consume them
 * exactly as writeToParcel produced them.
 */
public class GroupParcelablePlease {

    public static void writeToParcel(Group target, Parcel dest, int flags) {
        // iconId comes first, before the strings, and readFromParcel reads it at the same
        // position.
        dest.writeInt(target.iconId);
        dest.writeString(target.id);
        dest.writeString(target.name);
        dest.writeString(target.type);
        new PriorityBagger().write(target.priority, dest, flags);
        // isChecked takes one byte, 1 for true. Any other byte reads back as false.
        dest.writeByte((byte) (target.isChecked ? 1 : 0));
    }

    public static void readFromParcel(Group target, Parcel in) {
        target.iconId = in.readInt();
        target.id = in.readString();
        target.name = in.readString();
        target.type = in.readString();
        target.priority = new PriorityBagger().read(in);
        target.isChecked = in.readByte() == 1;
    }
}
