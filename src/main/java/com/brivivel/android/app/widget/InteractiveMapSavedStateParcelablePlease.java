/*
 * Copies an InteractiveMapSavedState's selected booth id and fixed flag into a Parcel and back,
 * storing the flag as one byte.
 */
package com.brivivel.android.app.widget;

import android.os.Parcel;

public class InteractiveMapSavedStateParcelablePlease {
    /**
     * Field order must match readFromParcel exactly: selected booth id, then fixed mode.
     */
    public static void writeToParcel(InteractiveMapView.InteractiveMapSavedState target, Parcel dest, int flags) {
        dest.writeString(target.selectedBoothId);
        dest.writeByte(target.fixedBooth ? (byte) 1 : (byte) 0);
    }

    public static void readFromParcel(InteractiveMapView.InteractiveMapSavedState target, Parcel in) {
        target.selectedBoothId = in.readString();
        // Any byte other than 1 reads as false.
        target.fixedBooth = in.readByte() == 1;
    }
}
