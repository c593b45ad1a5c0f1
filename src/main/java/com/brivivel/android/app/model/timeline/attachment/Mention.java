/*
 * Carries one mention in a piece of timeline text: the id of what is mentioned and the span it
 * covers, given as a start offset and a length. Jackson builds it from the JSON fields id,
 * text_start and text_length through the annotated constructor. Android parceling writes these
 * three values and CREATOR reads them back in the same order.
 */
package com.brivivel.android.app.model.timeline.attachment;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class Mention implements Parcelable, Attachment {

    /**
     * Constant set by the field initializer, so neither the JSON constructor nor the parcel
     * carries it.
     */
    public final String type = "mention";

    public final String id;

    public final int textStart;
    public final int textLength;

    @JsonCreator
    public Mention(@JsonProperty("id") String id,
                   @JsonProperty("text_start") int textStart,
                   @JsonProperty("text_length") int textLength) {

        this.id = id;
        this.textStart = textStart;
        this.textLength = textLength;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the private Parcel constructor: id, then
        // textStart, then textLength.
        dest.writeString(id);
        dest.writeInt(textStart);
        dest.writeInt(textLength);
    }

    private Mention(Parcel parcel) {
        id = parcel.readString();
        textStart = parcel.readInt();
        textLength = parcel.readInt();
    }

    public final static Parcelable.Creator<Mention> CREATOR
            = new Parcelable.Creator<Mention>() {

        @Override
        public Mention createFromParcel(Parcel source) {
            return new Mention(source);
        }

        @Override
        public Mention[] newArray(int size) {
            return new Mention[size];
        }
    };

}
