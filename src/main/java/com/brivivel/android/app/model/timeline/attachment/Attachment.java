package com.brivivel.android.app.model.timeline.attachment;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Something attached to the text of a post or photo, such as a mention. The "type" property picks
 * the class; an unknown type deserializes to Void, which means null.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY,
        visible = true, property = "type", defaultImpl = Void.class)
@JsonSubTypes({
        // A type missing from this list reads as null, so lists of attachments may hold nulls.
        @JsonSubTypes.Type(name = "mention", value = Mention.class)
})
public interface Attachment {
}
