/*
 * Timeline item for one photo; its time, content and badge all come from its single content entry.
 */
package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Badge;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Date;

import rx.functions.Func1;

@JsonTypeName("photo")
public class TimeLinePhoto extends AbstractTimeLineContentItem implements UserTimelineContent {

    public TimeLinePhotoContentEntry entry;

    public final String type = "photo";

    @Override
    public TimeLineItem.EntryType getTimeLineType() {
        return TimeLineItem.EntryType.PHOTO;
    }

    @Override
    public Date getTimeStamp() {
        return entry.createdAt;
    }

    @Override
    public AbstractTimeLineContentEntry getContent() {
        return entry;
    }

    @Override
    public void replaceBadge(Func1<Attendee, Badge> replaceStrategy) {
        // Passes the photo's owner to the strategy and stores the returned badge back on that same
        // owner, so entry and its owner must both be set.
        this.entry.owner.badge = replaceStrategy.call(entry.owner);
    }
}
