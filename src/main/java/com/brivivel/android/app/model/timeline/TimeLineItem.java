package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.data.Identifiable;

import java.util.Date;

/**
 * Anything shown as a row of the timeline. The adapter uses the ordinal of getTimeLineType as the
 * view type, so the constants of EntryType must not be reordered while views are alive.
 */
public interface TimeLineItem extends Identifiable {

    /**
     * Add new constants at the end; inserting one shifts the ordinals after it and so the
     * adapter's view types.
     */
    enum EntryType {
        POST,
        PHOTO,
        PHOTO_GROUP,
        LIKE_STORY,
        REPLY_STORY,
        RECENT_ATTENDEES,
        QUICK_POLL_QUESTION,
        QUICK_POLL_THANKS,
        QUICK_POLL_RESULT,
        QUICK_POLL_HIDDEN,
        LOGIN,
        SPONSOR_ADS_SIMPLE,
        SPONSOR_ADS_SESSION,
        SPONSOR_ADS_GALLERY,
        OTHER
    }

    /**
     * May change between calls for items whose state moves on, such as quick polls.
     */
    EntryType getTimeLineType();

    /**
     * The time the timeline is sorted by, newest first.
     */
    Date getTimeStamp();
}
