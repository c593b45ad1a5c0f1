package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import com.hannesdorfmann.parcelableplease.ParcelBagger;

import org.threeten.bp.ZoneId;

/**
 * Writes a ThreeTen ZoneId as its id (e.g. "Europe/Berlin" or "+02:00"); null is written as a null
 * string and read back as null.
 */
public class ZoneIdBagger implements ParcelBagger<ZoneId> {

    @Override
    public void write(ZoneId value, Parcel out, int flags) {
        out.writeString(value == null ? null : value.getId());
    }

    @Override
    public ZoneId read(Parcel in) {
        final String value = in.readString();
        // ZoneId.of accepts both region ids and offsets as getId writes them; an unknown region id
        // throws rather than reading as null.
        return value == null ? null : ZoneId.of(value);
    }
}
