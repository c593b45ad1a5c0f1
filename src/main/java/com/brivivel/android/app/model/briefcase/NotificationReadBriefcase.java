package com.brivivel.android.app.model.briefcase;

/**
 * A single record with a fixed id tracks read state across all notifications.
 */
public class NotificationReadBriefcase extends Briefcase<NotificationReadBriefcase.NotificationReadAttrs> {

    /**
     * This matches the "nc:read" subtype name registered on Briefcase.
     */
    public final String type = "nc:read";

    public NotificationReadBriefcase() { }

    public NotificationReadBriefcase(String notificationId) {
        // A single record for all notifications: version is the id of the newest one read, and
        // notifications with ids sorting after it count as unread.
        super("nc:read", new NotificationReadAttrs(notificationId), true);
    }

    public static class NotificationReadAttrs {
        public String version;

        public NotificationReadAttrs(String version) {
            this.version = version;
        }

        /**
         * The empty constructor is for deserialization, which sets version afterwards.
         */
        public NotificationReadAttrs() { }
    }
}
