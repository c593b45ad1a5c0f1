/*
 * Copies an Image.Origin into and out of an Android Parcel. Ids, URLs and the file name go as
 * strings, the crop resize URLs as a nested Parcelable, then the crop position as two doubles and
 * the zoom as an int.
 */
package com.brivivel.android.app.model.config;

import android.os.Parcel;

/**
 * Writes and reads the fields of Origin in one fixed order; readFromParcel must consume them
 * exactly as writeToParcel produced them.
 */
public class OriginParcelablePlease {

    public static void writeToParcel(Image.Origin target, Parcel dest, int flags) {
        dest.writeString(target.originId);
        dest.writeString(target.originUrl);
        dest.writeString(target.originFileName);
        dest.writeString(target.cropUrl);
        dest.writeParcelable(target.cropResizeUrls, flags);
        dest.writeDouble(target.cropPosX);
        dest.writeDouble(target.cropPosY);
        dest.writeInt(target.cropZoom);
    }

    public static void readFromParcel(Image.Origin target, Parcel in) {
        target.originId = in.readString();
        target.originUrl = in.readString();
        target.originFileName = in.readString();
        target.cropUrl = in.readString();
        // The class loader of CropResizeUrls lets the Parcel find that type's creator, and a null
        // written for it reads back as null.
        target.cropResizeUrls = in.readParcelable(Image.CropResizeUrls.class.getClassLoader());
        target.cropPosX = in.readDouble();
        target.cropPosY = in.readDouble();
        target.cropZoom = in.readInt();
    }
}
