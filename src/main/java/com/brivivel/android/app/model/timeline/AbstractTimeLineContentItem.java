package com.brivivel.android.app.model.timeline;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * User content on the timeline (a post, a photo or a group of photos). The "type" property picks
 * the subclass; an unknown type deserializes to Void, which means null.
 */
@JsonSubTypes({
        // A new kind of item needs an entry here, or it reads as null.
        @JsonSubTypes.Type(name = "post", value = TimeLinePost.class),
        @JsonSubTypes.Type(name = "photo", value = TimeLinePhoto.class),
        @JsonSubTypes.Type(name = "display-group", value = TimeLineDisplayGroup.class)
})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY,
        visible = true, property = "type", defaultImpl = Void.class)
public abstract class AbstractTimeLineContentItem implements TimeLineItem {

    public String id;
    public String rev;
    public String event;

    // The id alone, while equals also needs rev, so two revisions share an id.
    @Override
    public String getId() {
        return id;
    }

    /**
     * The entry that is shown and acted on (liked, replied, hidden) for this item.
     */
    @JsonIgnore
    public abstract AbstractTimeLineContentEntry getContent();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AbstractTimeLineContentItem that = (AbstractTimeLineContentItem) o;

        // Identity is the pair (id, rev), so an edited item is not equal to its older revision.
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        return rev != null ? rev.equals(that.rev) : that.rev == null;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (rev != null ? rev.hashCode() : 0);
        return result;
    }
}
