/*
 * Generic base for timeline entries built from a batch of timestamped items. The constructor keeps
 * the items at most one hour before the newest and orders them newest first, taking every
 * timestamp from the subclass's extractTimeStamp. getTimeStamp returns the newest kept timestamp,
 * and subclasses supply the entry type.
 */
package com.brivivel.android.app.model.timeline.recent;

import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import rx.functions.Func1;

public abstract class RecentItem<T> implements TimeLineItem {

    private final List<T> mItems = new ArrayList<>();

    public RecentItem(List<T> items) {
        // Null or empty input leaves mItems empty. getTimeStamp would then fail in Collections.max
        // with NoSuchElementException.
        if (items == null || items.size() == 0) {
            return;
        }

        // extractTimeStamp is called here, during base construction, before any subclass field
        // initializers have run.
        Comparator<T> comp = Utils.compareBy(new Func1<T, Date>() {
            @Override
            public Date call(T item) {
                return extractTimeStamp(item);
            }
        });
        Date latest = extractTimeStamp(Collections.max(items, comp));
        for (T item : items) {
            // Example: newest 12:30, item at 11:30 kept (exactly one hour), item at 11:29 dropped.
            if (lessThenHourAgo(latest.getTime(), extractTimeStamp(item))) {
                mItems.add(item);
            }
        }
        // Sorting and then reversing puts the comparator's maximum, the newest item, first.
        Collections.sort(mItems, comp);
        Collections.reverse(mItems);
    }

    private static boolean lessThenHourAgo(long time1, Date date2) {
        final long HOUR = 1000 * 60 * 60;
        return (time1 - date2.getTime()) <= HOUR;
    }

    protected abstract Date extractTimeStamp(T item);

    @Override
    public Date getTimeStamp() {
        final Comparator<T> comp = Utils.compareBy(new Func1<T, Date>() {
            @Override
            public Date call(T item) {
                return extractTimeStamp(item);
            }
        });
        // Considers only the filtered items kept by the constructor.
        final T latest = Collections.max(mItems, comp);
        return extractTimeStamp(latest);
    }

    public List<T> getItems() {
        return mItems;
    }

    @Override
    public abstract EntryType getTimeLineType();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecentItem)) return false;

        RecentItem id = (RecentItem) o;

        return !(mItems != null ? !mItems.equals(id.mItems) : id.mItems != null);
    }

    @Override
    public int hashCode() {
        return mItems != null ? mItems.hashCode() : 0;
    }
}
