/*
 * Builds the timeline entry for recently seen attendees. The constructor keeps only the attendees
 * whose timestamp is at most one hour before the newest one and stores them newest first. It also
 * keeps the full attendee list it was given. getTimeStamp reports the newest kept timestamp, and
 * the fixed id and type make this the single recent-attendees entry. Equality and hashing cover
 * both lists.
 */
package com.brivivel.android.app.model.timeline.recent;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import rx.functions.Func1;

public class RecentAttendeeItem implements TimeLineItem {

    private final List<Attendee> mItems = new ArrayList<>();
    private final List<Attendee> mAllAttendees;

    public RecentAttendeeItem(List<Attendee> items, List<Attendee> allAttendees) {
        mAllAttendees = allAttendees;

        // Null or empty input leaves mItems empty, and getTimeStamp then calls Collections.max on
        // an empty list, which throws NoSuchElementException.
        if (items == null || items.size() == 0) {
            return;
        }

        Comparator<Attendee> comp = Utils.compareBy(new Func1<Attendee, Date>() {
            @Override
            public Date call(Attendee attendee) {
                return attendee.getTimeStamp();
            }
        });
        // The newest timestamp across all given attendees is the reference point for the one-hour
        // window.
        Date latest = Collections.max(items, comp).getTimeStamp();
        for (Attendee item : items) {
            // Example: if the newest is 10:00, an attendee at 9:00 is kept (difference exactly
            // 3,600,000 ms, which is not more than HOUR) and one at 8:59 is dropped. The newest
            // attendee is always kept, since its difference is 0.
            if (lessThenHourAgo(latest.getTime(), item.getTimeStamp())) {
                mItems.add(item);
            }
        }
        // Sorting by the comparator and then reversing puts first the element that Collections.max
        // would pick, so the newest attendee leads.
        Collections.sort(mItems, comp);
        Collections.reverse(mItems);
    }

    private static boolean lessThenHourAgo(long time1, Date date2) {
        // 3,600,000 ms. This fits in an int before it is widened to long.
        final long HOUR = 1000 * 60 * 60;
        return (time1 - date2.getTime()) <= HOUR;
    }

    public List<Attendee> getItems() {
        return mItems;
    }

    public List<Attendee> getAllAttendees() {
        return mAllAttendees;
    }

    @Override
    public Date getTimeStamp() {
        final Comparator<Attendee> comp = Utils.compareBy(new Func1<Attendee, Date>() {
            @Override
            public Date call(Attendee attendee) {
                return attendee.getTimeStamp();
            }
        });
        // Looks only at the kept attendees, not at mAllAttendees.
        final Attendee latest = Collections.max(mItems, comp);
        return latest.getTimeStamp();
    }

    @Override
    public EntryType getTimeLineType() {
        return EntryType.RECENT_ATTENDEES;
    }

    @Override
    public String getId() {
        return "recent-attendee";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same class, so subclasses never compare equal to this type.
        if (o == null || getClass() != o.getClass()) return false;

        RecentAttendeeItem that = (RecentAttendeeItem) o;

        return !(mItems != null ? !mItems.equals(that.mItems) : that.mItems != null)
                && !(mAllAttendees != null ? !mAllAttendees.equals(that.mAllAttendees) : that.mAllAttendees != null);
    }

    @Override
    public int hashCode() {
        int result = mItems != null ? mItems.hashCode() : 0;
        result = 31 * result + (mAllAttendees != null ? mAllAttendees.hashCode() : 0);
        return result;
    }
}
