/*
 * Note tag that points at an event, holding its event id, display name and icon. Jackson builds it
 * through the annotated constructor, and the name serves as its title.
 */
package com.brivivel.android.app.model.briefcase.notes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class EventTag implements NoteTag {

    public static final String TAG_TYPE_EVENT = "event-tag";

    /**
     * Serialized as the "type" property, which NoteTag's type info reads back to pick this class.
     */
    public final String type = TAG_TYPE_EVENT;
    public final String event;
    public final String name;
    public final String icon;

    @JsonCreator
    public EventTag(@JsonProperty("event") String event,
                    @JsonProperty("name") String name,
                    @JsonProperty("icon") String icon) {
        this.event = event;
        this.name = name;
        this.icon = icon;
    }

    @Override
    public String getType() {
        return TAG_TYPE_EVENT;
    }

    @Override
    public String getTitle() {
        return name;
    }
}
