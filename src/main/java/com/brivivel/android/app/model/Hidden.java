/*
 * Visibility marker holding a status flag, a reason and who set it. Factories create the shown and
 * hidden states, and parceling is delegated to HiddenParcelablePlease so that both directions
 * share one field order.
 */
package com.brivivel.android.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;

public class Hidden implements Parcelable {

    public static Hidden shown() {
        return new Hidden();
    }

    /**
     * A hidden marker always records "me" as the setter. shown() leaves status false and leaves
     * reason and by null.
     */
    public static Hidden hidden(String reason) {
        final Hidden hidden = new Hidden();
        hidden.status = true;
        hidden.by = "me";
        hidden.reason = reason;
        return hidden;
    }

    public boolean status;
    public String reason;
    public String by;

    public Hidden() {}

    /**
     * Jackson creator that takes only the status, leaving reason and by null.
     */
    @JsonCreator
    public Hidden(boolean status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        HiddenParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<Hidden> CREATOR = new Creator<Hidden>() {
        public Hidden createFromParcel(Parcel source) {
            Hidden target = new Hidden();
            HiddenParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Hidden[] newArray(int size) {
            return new Hidden[size];
        }
    };
}
