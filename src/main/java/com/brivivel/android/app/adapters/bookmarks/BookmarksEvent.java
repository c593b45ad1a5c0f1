/*
 * An immutable record of a bookmarked event that holds its display name, event id, icon URL and a
 * count.
 */
package com.brivivel.android.app.adapters.bookmarks;

public class BookmarksEvent {

    public static final String APP_ICON = "APP_ICON";

    public final String name;
    public final String eventId;
    public final String iconUrl;
    public final int count;

    public BookmarksEvent(String name, String eventId, String iconUrl, int count) {
        this.name = name;
        this.eventId = eventId;
        this.iconUrl = iconUrl;
        this.count = count;
    }

    @Override
    public String toString() {
        // Only name and eventId appear, and iconUrl and count are left out.
        return "BookmarksEvent{"
                + "name='" + name + '\''
                + ", eventId='" + eventId + '\''
                + '}';
    }
}
