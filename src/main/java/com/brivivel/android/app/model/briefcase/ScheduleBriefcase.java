/*
 * Records a session added to the user's schedule, with a reminder value, under the id "session:"
 * plus the session id; getEvent and getItemId read the event and session from attrs.
 */
package com.brivivel.android.app.model.briefcase;

public class ScheduleBriefcase extends BookmarkableBriefcase<ScheduleBriefcase.SchedultAttrs> {

    public final String type = "schedule";

    public ScheduleBriefcase() { }

    public ScheduleBriefcase(String event, String session, int reminder, boolean shown) {
        // The id carries no event, so a given session id always maps to the same briefcase id.
        super("session:" + session, new ScheduleBriefcase.SchedultAttrs(event, session, reminder), shown);
    }

    @Override
    public String getEvent() {
        return attrs.event;
    }

    @Override
    public String getItemId() {
        return attrs.session;
    }

    public static class SchedultAttrs {
        public String event;
        public String session;
        public int reminder;

        public SchedultAttrs(String event, String session, int reminder) {
            this.event = event;
            this.session = session;
            this.reminder = reminder;
        }

        public SchedultAttrs() { }
    }
}
