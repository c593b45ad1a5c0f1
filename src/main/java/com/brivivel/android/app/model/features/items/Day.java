package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.features.HasItems;

import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDate;

/**
 * One day of the schedule; ScheduleFeature sorts the days by date and each day's sessions by
 * priority and start time.
 */
public class Day implements HasItems<Session> {

    /**
     * Names the day within its schedule; the day pages are keyed by it.
     */
    public String id;

    /**
     * Has no default, so it is null when the payload omits it.
     */
    public LocalDate date;

    // Starts empty so a day without "sessions" in the JSON can still be iterated.
    public List<Session> sessions = Collections.emptyList();

    /**
     * Returns the live list. The default empty list is immutable, and adding to it throws.
     */
    @Override
    public List<Session> getItems() {
        return sessions;
    }

    @Override
    public String toString() {
        return "Day{" +
                "id='" + id + '\'' +
                ", date=" + date +
                ", sessions=" + sessions +
                '}';
    }
}
