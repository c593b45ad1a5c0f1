package com.brivivel.android.app.model.briefcase;

/**
 * Hides the notifications of one event, up to a given notification id.
 */
public class NotificationClearBriefcase extends Briefcase<NotificationClearBriefcase.NotificationClearAttrs> {

    /**
     * This matches the "nc:clear" subtype name registered on Briefcase.
     */
    public final String type = "nc:clear";

    public NotificationClearBriefcase() { }

    public NotificationClearBriefcase(String event, String notificationId) {
        // One record per event: the id is "nc:clear:" plus the event, and version holds the id of
        // the newest notification cleared, so everything up to it is hidden.
        super("nc:clear:" + event, new NotificationClearAttrs(event, notificationId), true);
    }

    public static class NotificationClearAttrs {
        public String event;
        public String version;

        public NotificationClearAttrs(String event, String version) {
            this.event = event;
            this.version = version;
        }

        /**
         * The empty constructor is for deserialization, which sets event and version afterwards.
         */
        public NotificationClearAttrs() { }
    }
}
