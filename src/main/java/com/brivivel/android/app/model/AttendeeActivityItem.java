package com.brivivel.android.app.model;

import com.brivivel.android.app.model.attendee.LikeStory;
import com.brivivel.android.app.model.attendee.ReplyStory;
import com.brivivel.android.app.model.timeline.TimeLineDisplayGroup;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePost;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * An entry of an attendee's activity ("activity.fetch"): their posts and photo groups, and the
 * likes and replies they made. The "type" property picks the class; an unknown type deserializes
 * to Void, which means null.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY,
        visible = true, property = "type", defaultImpl = Void.class)
@JsonSubTypes({
        // These names must equal the "type" strings the server sends. LikeStory and ReplyStory
        // also set type to these names in their constructors.
        @JsonSubTypes.Type(name = "post", value = TimeLinePost.class),
        @JsonSubTypes.Type(name = "display-group", value = TimeLineDisplayGroup.class),
        @JsonSubTypes.Type(name = "like-story", value = LikeStory.class),
        @JsonSubTypes.Type(name = "reply-story", value = ReplyStory.class)
})
public interface AttendeeActivityItem extends TimeLineItem {

    // Lets callers branch on the kind of entry without instanceof. Each subtype returns its own
    // constant.
    enum ActivityType {
        POST,
        DISPLAY_GROUP,
        LIKE_STORY,
        REPLY_STORY
    }

    // Derived from the class rather than read from JSON, which is why it is ignored.
    @JsonIgnore
    ActivityType getAttendeeActivityType();
}
