package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import com.hannesdorfmann.parcelableplease.ParcelBagger;

import java.util.HashMap;
import java.util.Map;

/**
 * Writes a String to Boolean map as its size (-1 for null) followed by key / value pairs; a null
 * value is written as -1 and read back as null.
 */
public class StringBooleanMapBagger implements ParcelBagger<Map<String, Boolean>> {

    @Override
    public void write(Map<String, Boolean> value, Parcel out, int flags) {
        if (value == null) {
            out.writeInt(-1);
            return;
        }

        out.writeInt(value.size());
        for (Map.Entry<String, Boolean> entry : value.entrySet()) {
            out.writeString(entry.getKey());
            final Boolean flag = entry.getValue();
            // Encodes null as -1, true as 1 and false as 0, always one int per entry.
            out.writeInt(flag == null ? -1 : (flag ? 1 : 0));
        }
    }

    @Override
    public Map<String, Boolean> read(Parcel in) {
        final int size = in.readInt();
        // Only the -1 written for a null map is negative here. An empty map reads back empty.
        if (size < 0) {
            return null;
        }

        final Map<String, Boolean> result = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            final String key = in.readString();
            final int flag = in.readInt();
            // Any negative reads as null and any non-negative value except 1 reads as false.
            result.put(key, flag < 0 ? null : flag == 1);
        }
        return result;
    }
}
