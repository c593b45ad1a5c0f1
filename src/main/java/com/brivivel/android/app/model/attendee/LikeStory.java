/*
 * Models a like story, which tells the timeline and the activity list that it is a like.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Somebody liked a post or photo; entry.object is the TimelineDetails.Like.
 */
public class LikeStory extends AbstractStory {

    public LikeStory() {
        // Setting type here means an instance created directly, not read from JSON, still reports
        // the subtype name.
        type = "like-story";
    }

    /**
     * Declaring the LikeEntry parameter makes Jackson read "entry" as LikeEntry, so its object is
     * typed as a Like.
     */
    @JsonProperty("entry")
    public void setEntry(LikeEntry entry) {
        this.entry = entry;
    }

    @Override
    public EntryType getTimeLineType() {
        return EntryType.LIKE_STORY;
    }

    @Override
    public ActivityType getAttendeeActivityType() {
        return ActivityType.LIKE_STORY;
    }

    public static class LikeEntry extends StoryEntry {
        @JsonProperty("object")
        public void setLike(TimelineDetails.Like like) {
            object = like;
        }
    }
}
