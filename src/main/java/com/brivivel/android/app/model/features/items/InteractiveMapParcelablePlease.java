package com.brivivel.android.app.model.features.items;

import android.os.Parcel;

import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.utils.parcelable.PriorityBagger;

import java.util.ArrayList;

/**
 * Writes and reads the fields of InteractiveMap in one fixed order; readFromParcel must consume them
 * exactly as writeToParcel produced them.
 */
public class InteractiveMapParcelablePlease {

    public static void writeToParcel(InteractiveMap target, Parcel dest, int flags) {
        dest.writeString(target.id);
        dest.writeParcelable(target.map, flags);
        dest.writeString(target.title);
        dest.writeString(target.type);
        new PriorityBagger().write(target.priority, dest, flags);
        // Presence byte: 0 leaves booths null on reading and 1 means a list follows, so an empty
        // list stays empty.
        dest.writeByte((byte) (target.booths != null ? 1 : 0));
        if (target.booths != null) {
            // The booths are written without their parent, which BoothParcelablePlease does not
            // write.
            dest.writeList(target.booths);
        }
    }

    public static void readFromParcel(InteractiveMap target, Parcel in) {
        target.id = in.readString();
        target.map = in.readParcelable(Image.class.getClassLoader());
        target.title = in.readString();
        target.type = in.readString();
        target.priority = new PriorityBagger().read(in);
        if (in.readByte() == 1) {
            // readList appends into the given list and needs Booth's class loader to recreate each
            // booth.
            target.booths = new ArrayList<Booth>();
            in.readList(target.booths, Booth.class.getClassLoader());
        } else {
            target.booths = null;
        }
        // Booths are written without their parent, so the back reference is restored here.
        if (target.booths != null) {
            for (Booth booth : target.booths) {
                booth.parent = target;
            }
        }
    }
}
