/*
 * Models a reply story, which tells the timeline and the attendee activity list that it is a
 * reply.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Somebody replied to a post or photo; entry.object is the TimelineDetails.Reply with the text.
 */
public class ReplyStory extends AbstractStory {

    public ReplyStory() {
        // Setting type here means an instance created directly, not read from JSON, still reports
        // the subtype name.
        type = "reply-story";
    }

    /**
     * Declaring the ReplyEntry parameter makes Jackson read "entry" as ReplyEntry, so its object
     * is deserialized as a Reply.
     */
    @JsonProperty("entry")
    public void setEntry(ReplyEntry entry) {
        this.entry = entry;
    }

    @Override
    public EntryType getTimeLineType() {
        return EntryType.REPLY_STORY;
    }

    @Override
    public ActivityType getAttendeeActivityType() {
        return ActivityType.REPLY_STORY;
    }

    public static class ReplyEntry extends StoryEntry {
        @JsonProperty("object")
        public void setReply(TimelineDetails.Reply reply) {
            object = reply;
        }
    }
}
