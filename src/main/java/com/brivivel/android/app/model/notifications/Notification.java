package com.brivivel.android.app.model.notifications;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.attendee.LikeStory;
import com.brivivel.android.app.model.attendee.ReplyStory;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Date;

/**
 * An entry of the notification center. Ids grow with time, so read and clear marks compare them
 * as strings. The "type" property picks the class; an unknown type deserializes to Void, which
 * means null.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY,
        visible = true, property = "type", defaultImpl = Void.class)
@JsonSubTypes({
        // Names must match the "type" values in the payload. EXISTING_PROPERTY with visible true
        // also reads "type" into the object as an ordinary property.
        @JsonSubTypes.Type(name = "announcement-entry", value = Announcement.class),
        @JsonSubTypes.Type(name = "like-story", value = LikeStory.class),
        @JsonSubTypes.Type(name = "reply-story", value = ReplyStory.class)
})
public interface Notification extends Identifiable {

    Date getTimeStamp();

    /**
     * The id of the event the notification belongs to.
     */
    String getEvent();
}
