package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.data.Streamable;
import com.brivivel.android.app.model.ListResponse;

import java.util.List;

/**
 * One chunk of "timeline.fetch"; items of unknown types arrive as null and are dropped.
 */
public class TimeLineResponse extends ListResponse<AbstractTimeLineContentItem>
        implements Streamable<AbstractTimeLineContentItem> {

    /**
     * Asks the server for the next chunk; null when this is the last one.
     */
    public String cursor;

    /**
     * The inherited list itself is returned, not a copy.
     */
    @Override
    public List<AbstractTimeLineContentItem> getItems() {
        return items;
    }

    @Override
    public String getCursor() {
        // Whatever the server sent, kept as is.
        return cursor;
    }
}
