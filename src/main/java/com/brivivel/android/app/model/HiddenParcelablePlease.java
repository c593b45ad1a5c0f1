/*
 * Writes and reads a Hidden's fields in the fixed order status byte, reason, by. The reader treats
 * only byte 1 as true, which matches the writer's 1 or 0.
 */
package com.brivivel.android.app.model;

import android.os.Parcel;

public class HiddenParcelablePlease {
    public static void writeToParcel(Hidden object, Parcel dest, int flags) {
        dest.writeByte((byte) (object.status ? 1 : 0));
        dest.writeString(object.reason);
        dest.writeString(object.by);
    }

    public static void readFromParcel(Hidden object, Parcel in) {
        object.status = in.readByte() == 1;
        object.reason = in.readString();
        object.by = in.readString();
    }
}
