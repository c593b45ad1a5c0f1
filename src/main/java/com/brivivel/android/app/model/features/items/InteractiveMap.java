/*
 * Holds one interactive map: its image, title, priority and the booths placed on it. Booths are
 * the managed side of a Jackson reference pair, so each Booth.parent points back here after JSON
 * reading. The image URL is the crop URL of the map's origin image, read through Utils.nullSafe.
 * Parceling is done by InteractiveMapParcelablePlease.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonManagedReference;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class InteractiveMap implements Parcelable, HasPriority {

    public String id;

    public Image map;

    public String title;

    public String type = "interactive-map";

    public Map<String, Double> priority;

    /**
     * The default Collections.emptyList() cannot be added to. A map whose JSON has no booths keeps
     * this shared empty list, so callers must not insert into it.
     */
    @JsonManagedReference
    public List<Booth> booths = Collections.emptyList();

    private String _getImageUrl() {
        return map.origin.cropUrl;
    }

    /**
     * _getImageUrl dereferences map.origin.cropUrl with no checks and is only called through
     * Utils.nullSafe.
     */
    public String getImageUrl() {
        return Utils.nullSafe(this::_getImageUrl);
    }

    @Override
    public Map<String, Double> getPriority() {
        return  priority;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        InteractiveMapParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<InteractiveMap> CREATOR = new Creator<InteractiveMap>() {
        @Override
        public InteractiveMap createFromParcel(Parcel source) {
            InteractiveMap target = new InteractiveMap();
            InteractiveMapParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public InteractiveMap[] newArray(int size) {
            return new InteractiveMap[size];
        }
    };
}
