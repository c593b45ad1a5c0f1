package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import com.hannesdorfmann.parcelableplease.ParcelBagger;

import org.threeten.bp.LocalDateTime;

/**
 * Writes a ThreeTen LocalDateTime as its ISO-8601 text (e.g. "2016-05-12T09:30"); null is written
 * as a null string and read back as null.
 */
public class ThreeTenLocalDateTimeBagger implements ParcelBagger<LocalDateTime> {

    @Override
    public void write(LocalDateTime value, Parcel out, int flags) {
        out.writeString(value == null ? null : value.toString());
    }

    @Override
    public LocalDateTime read(Parcel in) {
        final String value = in.readString();
        // parse accepts exactly the text toString writes, so a value round-trips; a non-null
        // string in another form throws rather than reading as null.
        return value == null ? null : LocalDateTime.parse(value);
    }
}
