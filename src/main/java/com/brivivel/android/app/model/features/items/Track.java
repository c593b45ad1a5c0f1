/*
 * Models a track with an id, a color string, a title and a priority map. The factories all and
 * none build special tracks with the fixed ids ID_ALL and ID_NONE and titles taken from string
 * resources. Color strings are turned into ints with a fallback to white when parsing fails.
 * Parcel writing and reading go through TrackParcelablePlease.
 */
package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.HasPriority;

import java.util.Map;

public class Track implements Parcelable, HasPriority {

    public static final String ID_ALL = "id_all";
    public static final String ID_NONE = "id_none";

    public Map<String, Double> priority;

    /**
     * Because the id defaults to ID_NONE, a track whose input gives no id has the same id as the
     * one none() builds.
     */
    public String id = ID_NONE;
    public String color;
    public String title;

    public String type;

    public static Track all(Context context) {
        Track track = new Track();
        track.id = ID_ALL;
        track.color = "#e0e0e0";
        track.title = context.getString(R.string.track_all);
        return track;
    }

    public static Track none(Context context) {
        Track track = new Track();
        track.id = ID_NONE;
        // With eight hex digits Color.parseColor reads ARGB, so alpha 00 makes this color fully
        // transparent.
        track.color = "#00000000";
        track.title = context.getString(R.string.no_track);
        return track;
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    @Override
    public String toString() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        // priority is left out of both equals and hashCode, so two tracks that differ only in
        // priority are equal and hash the same.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Track track = (Track) o;

        if (color != null ? !color.equals(track.color) : track.color != null) return false;
        if (id != null ? !id.equals(track.id) : track.id != null) return false;
        if (title != null ? !title.equals(track.title) : track.title != null) return false;
        if (type != null ? !type.equals(track.type) : track.type != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = color != null ? color.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        return result;
    }

    /**
     * Any exception from Color.parseColor, such as for null or a string like "oops", is swallowed
     * and Color.WHITE is returned, while "#ff0000" returns opaque red.
     */
    public static int parseTrackColor(String color) {
        int colorValue = Color.WHITE;
        try {
            colorValue = Color.parseColor(color);
        } catch (Exception ignore) {}
        return  colorValue;
    }

    public int parseColor() {
        return parseTrackColor(color);
    }

    public static final Creator<Track> CREATOR = new Creator<Track>() {
        @Override
        public Track createFromParcel(Parcel source) {
            Track target = new Track();
            TrackParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Track[] newArray(int size) {
            return new Track[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TrackParcelablePlease.writeToParcel(this, dest, flags);
    }
}
