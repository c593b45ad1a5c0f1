package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The content behind a timeline item: its owner, counters of the current user's likes and replies,
 * and the mentions attached to its text. Fields declared with this abstract type are read with
 * Deserializer, which picks the post or photo subclass.
 */
public abstract class AbstractTimeLineContentEntry {

    public String id;
    public String rev;
    public String event;

    public Attendee owner;

    // Content is shown unless the payload says otherwise.
    public Hidden hidden = Hidden.shown();

    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public Date createdAt;
    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public Date updatedAt;

    public int likes;
    public int replies;
    public boolean isLiked;
    public boolean isReplied;

    // Starts empty so text without mentions needs no null checks.
    public List<Attachment> attachments = new ArrayList<>();

    /**
     * Only class, id and rev take part, so a new like count in the same revision leaves two
     * entries equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AbstractTimeLineContentEntry that = (AbstractTimeLineContentEntry) o;

        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        return rev != null ? rev.equals(that.rev) : that.rev == null;
    }

    /**
     * Hashes the same two fields equals compares, so equal entries always share a hash.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (rev != null ? rev.hashCode() : 0);
        return result;
    }

    /**
     * Reads a post or a photo entry: by its "type" ("post" or "photo") when present, otherwise a
     * photo when its attrs carry a url and a post when they do not.
     */
    public static class Deserializer extends JsonDeserializer<AbstractTimeLineContentEntry> {
        @Override
        public AbstractTimeLineContentEntry deserialize(JsonParser p, DeserializationContext ctxt)
                throws IOException {
            // The object is read into a tree first so "type" and "attrs" can be checked before a
            // class is chosen; treeToValue then binds that same tree.
            final JsonNode node = p.getCodec().readTree(p);
            // path never yields null, so a missing "type" gives text that matches neither name and
            // falls to the url check.
            final String type = node.path("type").asText();
            // An explicit "post" wins even when attrs has a url. Any other type is a photo only
            // with a url, else a post.
            final boolean isPhoto = "photo".equals(type)
                    || (!"post".equals(type) && node.path("attrs").has("url"));
            if (isPhoto) {
                return p.getCodec().treeToValue(node, TimeLinePhotoContentEntry.class);
            }
            return p.getCodec().treeToValue(node, TimeLinePostContentEntry.class);
        }
    }
}
