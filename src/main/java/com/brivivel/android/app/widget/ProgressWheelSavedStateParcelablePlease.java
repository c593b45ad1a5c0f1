/*
 * Writes and reads the four ProgressWheelSavedState fields in the fixed order srcAngle, dstAngle,
 * sweepAngle, maxValue. Parcel values are read back by position, so both methods must keep this
 * order the same.
 */
package com.brivivel.android.app.widget;

import android.os.Parcel;

public class ProgressWheelSavedStateParcelablePlease {
    public static void writeToParcel(ProgressWheel.ProgressWheelSavedState target, Parcel dest, int flags) {
        dest.writeFloat(target.srcAngle);
        dest.writeFloat(target.dstAngle);
        dest.writeFloat(target.sweepAngle);
        dest.writeInt(target.maxValue);
    }

    public static void readFromParcel(ProgressWheel.ProgressWheelSavedState target, Parcel in) {
        target.srcAngle = in.readFloat();
        target.dstAngle = in.readFloat();
        target.sweepAngle = in.readFloat();
        target.maxValue = in.readInt();
    }
}
