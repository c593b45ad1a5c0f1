package com.brivivel.android.app.model.timeline.custom;

import com.brivivel.android.app.model.timeline.TimeLineItem;

import java.util.Date;

/**
 * A local timeline row inviting a user without a profile to log in; it stays at the time it was
 * first shown.
 */
public class LoginTimelineItem implements TimeLineItem {

    /**
     * Every login row has this id, while equals tells rows apart only by their timestamp.
     */
    public static final String ID = "custom-login";

    private final Date mTimeStamp;

    public LoginTimelineItem(Date timeStamp) {
        mTimeStamp = timeStamp;
    }

    @Override
    public String getId() {
        return ID;
    }

    @Override
    public EntryType getTimeLineType() {
        return EntryType.LOGIN;
    }

    @Override
    public Date getTimeStamp() {
        return mTimeStamp;
    }

    /**
     * Equal only when shown at the same time; a null timestamp equals only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LoginTimelineItem that = (LoginTimelineItem) o;

        return mTimeStamp != null ? mTimeStamp.equals(that.mTimeStamp) : that.mTimeStamp == null;
    }

    @Override
    public int hashCode() {
        return mTimeStamp != null ? mTimeStamp.hashCode() : 0;
    }
}
