package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.AttendeeActivityItem;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Date;

/**
 * "actor verb object on target": an attendee (actor) liked or replied to (verb, object) someone's
 * post or photo (target). Shown in the notification center and in the actor's activity.
 */
public abstract class AbstractStory implements Notification, AttendeeActivityItem {

    public String id;
    public String rev;
    public String event;
    public String type;

    /**
     * Filled through setEntry in LikeStory or ReplyStory. The entry subclass used there fixes the
     * type of object.
     */
    public StoryEntry entry;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getEvent() {
        return event;
    }

    /**
     * Requires entry to be set. A story without an entry throws NullPointerException here.
     */
    @Override
    public Date getTimeStamp() {
        // The time of the like or reply itself; the story's own createdAt is the fallback.
        if (entry.object != null && entry.object.createdAt != null) {
            return entry.object.createdAt;
        }
        return entry.createdAt;
    }

    /**
     * Two stories are equal when they have the same class, id and rev. A new revision of the same
     * story compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AbstractStory that = (AbstractStory) o;

        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        return rev != null ? rev.equals(that.rev) : that.rev == null;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        // Hashes the same fields that equals compares, so equal stories hash alike.
        result = 31 * result + (rev != null ? rev.hashCode() : 0);
        return result;
    }

    public static class StoryEntry {
        /**
         * "like" or "reply".
         */
        public String verb;

        public Attendee actor;

        /**
         * The liked or replied-to post or photo. The deserializer picks its concrete class.
         */
        @JsonDeserialize(using = AbstractTimeLineContentEntry.Deserializer.class)
        public AbstractTimeLineContentEntry target;

        public TimelineDetails.LikeOrReply object;

        @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
        public Date createdAt;
    }
}
