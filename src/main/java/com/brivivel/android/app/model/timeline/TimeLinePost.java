/*
 * Timeline item for one post. It exposes its content entry's creation time and content, and
 * reports itself as a post both on the timeline and as attendee activity.
 */
package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.AttendeeActivityItem;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Badge;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Date;

import rx.functions.Func1;

@JsonTypeName("post")
public class TimeLinePost extends AbstractTimeLineContentItem implements AttendeeActivityItem, UserTimelineContent {

    public TimeLinePostContentEntry entry;

    public final String type = "post";

    @Override
    public TimeLineItem.EntryType getTimeLineType() {
        return TimeLineItem.EntryType.POST;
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
    public ActivityType getAttendeeActivityType() {
        return ActivityType.POST;
    }

    @Override
    public void replaceBadge(Func1<Attendee, Badge> replaceStrategy) {
        // The strategy receives the post owner, and its result replaces that owner's badge. A null
        // result sets the badge to null, and a missing entry or owner throws.
        this.entry.owner.badge = replaceStrategy.call(entry.owner);
    }
}
