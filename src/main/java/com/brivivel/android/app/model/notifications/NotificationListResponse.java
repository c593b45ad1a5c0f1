package com.brivivel.android.app.model.notifications;

import com.brivivel.android.app.data.Streamable;
import com.brivivel.android.app.model.ListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * One chunk of "notify.fetch"; notifications of unknown types arrive as null and are dropped.
 */
public class NotificationListResponse extends ListResponse<Notification> implements Streamable<Notification> {

    /**
     * Asks the server for the next chunk; null when this is the last one.
     */
    public String cursor;

    /**
     * A response without notifications, used where a failed fetch should read as "nothing new".
     */
    public static NotificationListResponse empty() {
        // items is set explicitly to a mutable list rather than left to ListResponse's default, so
        // callers can add to it.
        final NotificationListResponse response = new NotificationListResponse();
        response.items = new ArrayList<>();
        return response;
    }

    @Override
    public List<Notification> getItems() {
        return items;
    }

    @Override
    public String getCursor() {
        return cursor;
    }
}
