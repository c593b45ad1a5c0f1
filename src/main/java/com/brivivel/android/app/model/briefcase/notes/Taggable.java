/*
 * Common view of the items a note can be tagged with: attendees, exhibitors, speakers, sponsors,
 * sessions and places. Jackson picks the concrete class from the item's "type" property. Every
 * such item exposes an id, title, icon URL and parent id on top of being searchable.
 */
package com.brivivel.android.app.model.briefcase.notes;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Unknown type names deserialize to null, since defaultImpl is Void. visible leaves "type"
 * readable by the concrete item classes.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
        defaultImpl = Void.class,
        visible = true
)
@JsonSubTypes({
        @JsonSubTypes.Type(value = Attendee.class, name = "attendee"),
        @JsonSubTypes.Type(value = Exhibitor.class, name = "exhibitor"),
        @JsonSubTypes.Type(value = Speaker.class, name = "speaker"),
        @JsonSubTypes.Type(value = Sponsor.class, name = "sponsor"),
        @JsonSubTypes.Type(value = Session.class, name = "schedule-session"),
        @JsonSubTypes.Type(value = Place.class, name = "place")
})
public interface Taggable extends SearchableItem {
    public String getId();
    public String getTitle();
    public String getIconUrl();
    public String getParentId();
}
