/*
 * A parcelable record of one attached file, with id, name, url, size and a priority map, held in
 * the files lists of Exhibitor and Session; parceling is done by FileItemParcelablePlease.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.HasPriority;

import java.util.Map;

/**
 * FileItem keeps Object's equals and hashCode. Two instances with identical fields are therefore
 * still unequal, which is what Session.equals sees when it compares files lists.
 */
public class FileItem implements Parcelable, HasPriority {

    public String id;

    public String name;

    public String url;

    public long size;

    public Map<String,Double> priority;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FileItemParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<FileItem> CREATOR = new Creator<FileItem>() {
        public FileItem createFromParcel(Parcel source) {
            FileItem target = new FileItem();
            FileItemParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public FileItem[] newArray(int size) {
            return new FileItem[size];
        }
    };

    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }
}
