/*
 * Copies a Session's fields into an Android Parcel and reads them back into a Session. A Parcel
 * holds no field names, so writeToParcel and readFromParcel must visit the fields in the same
 * order: adding, removing or reordering a field in one method and not the other shifts every later
 * read onto the wrong data. Date-times, string lists, priority and zone id go through bagger
 * helper objects. The two lists of parcelable items, files and trackList, are written directly,
 * each after a one-byte presence flag.
 */
package com.brivivel.android.app.model.features.items;

public class SessionParcelablePlease {
    public static void writeToParcel(com.brivivel.android.app.model.features.items.Session target, android.os.Parcel dest, int flags) {
        new com.brivivel.android.app.utils.parcelable.ThreeTenLocalDateTimeBagger().write(target.startTime, dest, flags);
        new com.brivivel.android.app.utils.parcelable.ThreeTenLocalDateTimeBagger().write(target.endTime, dest, flags);
        new com.brivivel.android.app.utils.parcelable.StringListBagger().write(target.track, dest, flags);
        new com.brivivel.android.app.utils.parcelable.StringListBagger().write(target.speakers, dest, flags);
        // The 1/0 flag lets the reader tell a null list from an empty one; for a null list only
        // the flag byte is written.
        dest.writeByte((byte) (((target.files != null) ? 1 : 0)));
        if ((target.files != null)) {
            dest.writeList(target.files);
        }
        dest.writeString(target.location);
        dest.writeString(target.title);
        dest.writeString(target.type);
        dest.writeString(target.id);
        dest.writeString(target.description);
        new com.brivivel.android.app.utils.parcelable.PriorityBagger().write(target.priority, dest, flags);
        new com.brivivel.android.app.utils.parcelable.ZoneIdBagger().write(target.zoneId, dest, flags);
        dest.writeString(target.featureId);
        dest.writeString(target.featureName);
        dest.writeByte((byte) (((target.trackList != null) ? 1 : 0)));
        if ((target.trackList != null)) {
            dest.writeList(target.trackList);
        }
    }

    public static void readFromParcel(com.brivivel.android.app.model.features.items.Session target, android.os.Parcel in) {
        target.startTime = new com.brivivel.android.app.utils.parcelable.ThreeTenLocalDateTimeBagger().read(in);
        target.endTime = new com.brivivel.android.app.utils.parcelable.ThreeTenLocalDateTimeBagger().read(in);
        target.track = new com.brivivel.android.app.utils.parcelable.StringListBagger().read(in);
        target.speakers = new com.brivivel.android.app.utils.parcelable.StringListBagger().read(in);
        // A flag of 1 means a list follows, read into a fresh ArrayList with FileItem's class
        // loader. Any other value sets files to null and reads nothing more, which matches the
        // write side.
        if ((in.readByte() == 1)) {
            target.files = new java.util.ArrayList<FileItem>();
            in.readList(target.files, FileItem.class.getClassLoader());
        } else {
            target.files = null;
        }
        target.location = in.readString();
        target.title = in.readString();
        target.type = in.readString();
        target.id = in.readString();
        target.description = in.readString();
        target.priority = new com.brivivel.android.app.utils.parcelable.PriorityBagger().read(in);
        target.zoneId = new com.brivivel.android.app.utils.parcelable.ZoneIdBagger().read(in);
        target.featureId = in.readString();
        target.featureName = in.readString();
        // trackList is read last because it was written last; the presence flag works the same way
        // as for files.
        if ((in.readByte() == 1)) {
            target.trackList = new java.util.ArrayList<Track>();
            in.readList(target.trackList, Track.class.getClassLoader());
        } else {
            target.trackList = null;
        }
    }
}
