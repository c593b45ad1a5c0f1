package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import com.hannesdorfmann.parcelableplease.ParcelBagger;

import java.util.HashMap;
import java.util.Map;

/**
 * Writes a priority map (String to Double) as its size (-1 for null) followed by key / value
 * pairs; each value has a presence byte, so null values survive the round trip.
 */
public class PriorityBagger implements ParcelBagger<Map<String, Double>> {

    @Override
    public void write(Map<String, Double> value, Parcel out, int flags) {
        if (value == null) {
            out.writeInt(-1);
            return;
        }

        out.writeInt(value.size());
        for (Map.Entry<String, Double> entry : value.entrySet()) {
            out.writeString(entry.getKey());
            final Double priority = entry.getValue();
            // The presence byte comes before the double, and read() reads the double only when
            // this byte is 1. Write order and read order must stay in step.
            out.writeByte((byte) (priority != null ? 1 : 0));
            if (priority != null) {
                out.writeDouble(priority);
            }
        }
    }

    @Override
    public Map<String, Double> read(Parcel in) {
        final int size = in.readInt();
        // A negative size marks a null map. An empty map writes 0 and reads back as an empty map,
        // not null.
        if (size < 0) {
            return null;
        }

        final Map<String, Double> result = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            final String key = in.readString();
            // Any byte other than 1 gives null and reads no double.
            final Double priority = in.readByte() == 1 ? in.readDouble() : null;
            result.put(key, priority);
        }
        return result;
    }
}
