package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The thread of a post or photo ("content.*.fetchThread"): the content itself with its likes and
 * replies. attrs holds the content's text ("text") or caption and url for photos.
 */
public class TimelineDetails {

    public String id;
    public String rev;
    /**
     * A plain string here: posts and photos read into this one class and differ only by the keys
     * in attrs.
     */
    public String type;
    public String event;

    public Attendee owner;

    /**
     * Shown unless the payload says otherwise.
     */
    public Hidden hidden = Hidden.shown();

    /**
     * The default is immutable: with no attrs in the payload, a put throws
     * UnsupportedOperationException.
     */
    public Map<String, String> attrs = Collections.emptyMap();

    // Start empty so a thread without mentions, likes or replies needs no null checks.
    public List<Attachment> attachments = new ArrayList<>();

    public boolean isLiked;
    public boolean isReplied;

    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public Date createdAt;
    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public Date updatedAt;

    public List<Like> likes = new ArrayList<>();
    public List<Reply> replies = new ArrayList<>();

    /**
     * What a like and a reply share: who made it, when, and whether it is hidden.
     */
    public static class LikeOrReply {
        public String id;
        public String rev;
        public String ownerId;
        public Attendee owner;

        public Hidden hidden = Hidden.shown();

        @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
        public Date createdAt;
        @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
        public Date updatedAt;
    }

    /**
     * Adds no fields; a separate class keeps the types of the likes and replies lists apart.
     */
    public static class Like extends LikeOrReply {
    }

    /**
     * A reply is a like with text.
     */
    public static class Reply extends LikeOrReply {
        public String text;
    }
}
