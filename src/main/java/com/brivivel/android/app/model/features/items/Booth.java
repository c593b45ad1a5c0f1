/*
 * Holds one booth drawn on an interactive map, with its box given as left, top, width and height
 * plus a name, number, color, links and a priority map. The get* methods scale that box by a size
 * the caller passes in and truncate it to int pixels. Parceling is handed to
 * BoothParcelablePlease, and during JSON reading Jackson sets the owning InteractiveMap into
 * parent.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Booth implements Parcelable {

    public String id;

    public String name;

    public String number;

    public float left;

    public float top;

    public float width;

    public float height;

    @JsonDeserialize(using = JsonUtils.ColorIntDeserializer.class)
    public int color;

    public List<String> links = Collections.emptyList();

    /**
     * This is the back half of the Jackson pair with InteractiveMap.booths. It is left out when
     * writing JSON, and when reading Jackson fills it with the map whose booths list holds this
     * booth.
     */
    @JsonBackReference
    public InteractiveMap parent;

    public String type = "booth";

    public String featureId;

    public Map<String,Double> priority;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BoothParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<Booth> CREATOR = new Creator<Booth>() {
        @Override
        public Booth createFromParcel(Parcel source) {
            Booth target = new Booth();
            BoothParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Booth[] newArray(int size) {
            return new Booth[size];
        }
    };

    /**
     * Scales the left edge and truncates toward zero: left 0.25 with boothSize 800 gives 200.
     */
    public int getLeft(int boothSize){
        return (int) (left * boothSize);
    }

    /**
     * Width is added before scaling, so left 0.25, width 0.125 and boothSize 800 give (int) 300.0,
     * which is 300.
     */
    public int getRight(int boothSize){
        return (int) ((left + width) * boothSize);
    }


    public int getTop(int boothSize){
        return (int) (top * boothSize);
    }

    public int getBottom(int boothSize){
        // Same pattern as getRight, on the vertical axis: top plus height, scaled, then truncated.
        return (int) ((top + height) * boothSize);
    }
}
