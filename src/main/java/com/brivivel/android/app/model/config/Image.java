/*
 * Parcelable image reference: an id plus an Origin holding source and crop data, with optional
 * per-platform resized crop URLs. getURL picks one URL from these. Image, Origin and
 * CropResizeUrls each write and read their fields in a fixed matching order, so the object
 * survives passing between Android components.
 */
package com.brivivel.android.app.model.config;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Image implements Parcelable {

    public Origin origin;
    public String id;

    public String getURL() {
        // Empty results are turned into null, so callers test only for null.
        String url = getBestUrl();
        return TextUtils.isEmpty(url) ? null : url;
    }

    /**
     * Order of choice: no origin gives null; no resize URLs gives cropUrl; a non-empty ios resize
     * URL is used; otherwise cropUrl.
     */
    private String getBestUrl() {
        if(origin == null) {
            return null;
        } else if(origin.cropResizeUrls == null) {
            return origin.cropUrl;
        } else {
            if(!TextUtils.isEmpty(origin.cropResizeUrls.ios)) {
                return origin.cropResizeUrls.ios;
            } else {
                return origin.cropUrl;
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order (origin, then id) must match the read order in the Parcel constructor below.
        dest.writeParcelable(this.origin, 0);
        dest.writeString(this.id);
    }

    public Image() {
    }

    private Image(Parcel in) {
        // The Origin class loader is needed so the nested Parcelable can be re-created.
        this.origin = in.readParcelable(Origin.class.getClassLoader());
        this.id = in.readString();
    }

    public static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {
        public Image createFromParcel(Parcel source) {
            return new Image(source);
        }

        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    public static class Origin implements Parcelable {

        public String originId;
        public String originUrl;
        public String originFileName;
        public String cropUrl;
        public CropResizeUrls cropResizeUrls;
        public double cropPosX;
        public double cropPosY;
        public int cropZoom;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writing and reading both go through OriginParcelablePlease, so the two sides stay
            // paired as long as that helper handles the fields.
            OriginParcelablePlease.writeToParcel(this, dest, flags);
        }

        public static final Parcelable.Creator<Origin> CREATOR = new Parcelable.Creator<Origin>() {
            public Origin createFromParcel(Parcel source) {
                // Starts from a blank Origin and lets the helper fill its fields from the parcel.
                Origin target = new Origin();
                OriginParcelablePlease.readFromParcel(target, source);
                return target;
            }

            public Origin[] newArray(int size) {
                return new Origin[size];
            }
        };
    }

    public static class CropResizeUrls implements Parcelable {

        /**
         * JSON keys "for_android" and "for_ios" are mapped to these shorter field names.
         */
        @JsonProperty("for_android")
        public String android;
        @JsonProperty("for_ios")
        public String ios;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order android then ios must match the private constructor's reads.
            dest.writeString(android);
            dest.writeString(ios);
        }

        public CropResizeUrls() {}

        private CropResizeUrls(Parcel in) {
            this.android = in.readString();
            this.ios = in.readString();
        }

        public static final Parcelable.Creator<CropResizeUrls> CREATOR = new Parcelable.Creator<CropResizeUrls>() {
            public CropResizeUrls createFromParcel(Parcel source) {return new CropResizeUrls(source); }

            public CropResizeUrls[] newArray(int size) {
                return new CropResizeUrls[size];
            }
        };
    }
}
