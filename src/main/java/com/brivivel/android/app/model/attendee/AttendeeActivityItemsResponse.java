package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.data.Streamable;
import com.brivivel.android.app.model.AttendeeActivityItem;
import com.brivivel.android.app.model.ListResponse;

import java.util.List;

/**
 * One chunk of "activity.fetch": what an attendee posted and the likes and replies they made.
 */
public class AttendeeActivityItemsResponse extends ListResponse<AttendeeActivityItem>
        implements Streamable<AttendeeActivityItem> {

    /**
     * Asks the server for the next chunk; null when this is the last one.
     */
    public String cursor;

    /**
     * Returns the inherited list itself, not a copy.
     */
    @Override
    public List<AttendeeActivityItem> getItems() {
        return items;
    }

    @Override
    public String getCursor() {
        return cursor;
    }
}
