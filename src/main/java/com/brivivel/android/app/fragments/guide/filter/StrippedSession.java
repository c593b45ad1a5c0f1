/*
 * Parcelable holding only a session's track names as a String array, so a session's track
 * membership can be stored or passed between components without the full Session.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Session;

public class StrippedSession implements Parcelable {

    public String[] tracks;

    public StrippedSession(Session session) {
        // A null track collection becomes an empty array, so tracks is non-null after this
        // constructor; for track ["A","B"], cnt goes 0 then 1 and tracks ends as ["A","B"].
        if (session.track != null) {
            tracks = new String[session.track.size()];
            int cnt = 0;
            for (String track : session.track) {
                tracks[cnt++] = track;
            }
        } else {
            tracks = new String[0];
        }
    }

    /**
     * Used only by CREATOR, which fills tracks straight from the parcel.
     */
    private StrippedSession() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeStringArray stores the length with the strings, so createStringArray can rebuild
        // the array without a separate count.
        dest.writeStringArray(tracks);
    }

    public static final Parcelable.Creator<StrippedSession> CREATOR = new Creator<StrippedSession>() {
        @Override
        public StrippedSession createFromParcel(Parcel source) {
            StrippedSession session = new StrippedSession();
            session.tracks = source.createStringArray();
            return session;
        }

        @Override
        public StrippedSession[] newArray(int size) {
            return new StrippedSession[size];
        }
    };
}
