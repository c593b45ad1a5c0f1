package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import com.hannesdorfmann.parcelableplease.ParcelBagger;

import java.util.List;

/**
 * Writes a list of strings with Parcel's own string-list format; a null list is read back as null.
 */
public class StringListBagger implements ParcelBagger<List<String>> {

    @Override
    public void write(List<String> value, Parcel out, int flags) {
        out.writeStringList(value);
    }

    @Override
    public List<String> read(Parcel in) {
        // This must read the same string-list format that writeStringList produced, in the same
        // order.
        return in.createStringArrayList();
    }
}
