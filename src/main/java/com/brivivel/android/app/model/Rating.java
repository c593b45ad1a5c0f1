/*
 * Rating summary for one item: average score, number of rates and whether it is already rated.
 * Parceling goes through RatingParcelablePlease, and CREATOR fills a default-constructed Rating
 * from the parcel.
 */
package com.brivivel.android.app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Rating implements Parcelable {
    public String id;
    public float average;
    public int ratesCount;
    public boolean isRated;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RatingParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<Rating> CREATOR = new Creator<Rating>() {
        public Rating createFromParcel(Parcel source) {
            Rating target = new Rating();
            RatingParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Rating[] newArray(int size) {
            return new Rating[size];
        }
    };
}
