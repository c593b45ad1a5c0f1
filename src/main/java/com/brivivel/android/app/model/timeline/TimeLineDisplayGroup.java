/*
 * Timeline item that bundles photos into one display group. It reports itself as a single photo
 * when the group holds one and as a photo group otherwise. Its timestamp and content come from the
 * first photo, and badge replacement is passed on to every photo.
 */
package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.AttendeeActivityItem;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Badge;

import java.util.Date;
import java.util.List;

import rx.functions.Func1;

public class TimeLineDisplayGroup extends AbstractTimeLineContentItem implements AttendeeActivityItem,
        UserTimelineContent {

    public List<TimeLinePhoto> entry;
    public final String type = "display-group";

    @Override
    public TimeLineItem.EntryType getTimeLineType() {
        return entry.size() == 1 ? TimeLineItem.EntryType.PHOTO : TimeLineItem.EntryType.PHOTO_GROUP;
    }

    @Override
    public Date getTimeStamp() {
        // entry must hold at least one photo, because an empty list makes get(0) throw both here
        // and in getContent.
        return entry.get(0).getTimeStamp();
    }

    @Override
    public AbstractTimeLineContentEntry getContent() {
        return entry.get(0).getContent();
    }

    @Override
    public ActivityType getAttendeeActivityType() {
        return ActivityType.DISPLAY_GROUP;
    }

    @Override
    public void replaceBadge(Func1<Attendee, Badge> replaceStrategy) {
        for (TimeLinePhoto timeLinePhoto : entry) {
            timeLinePhoto.replaceBadge(replaceStrategy);
        }
    }
}
