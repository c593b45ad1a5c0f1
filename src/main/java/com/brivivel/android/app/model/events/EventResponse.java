package com.brivivel.android.app.model.events;

import com.brivivel.android.app.model.ListResponse;

/**
 * The events of the app as returned by "event.list".
 */
public class EventResponse extends ListResponse<Event> {
}
