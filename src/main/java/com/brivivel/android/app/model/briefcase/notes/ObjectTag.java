/*
 * Note tag that links a note to a Taggable item within an event. It is the tag NoteBriefcase uses
 * to derive the note's item id.
 */
package com.brivivel.android.app.model.briefcase.notes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ObjectTag implements NoteTag {

    public static final String TAG_TYPE_OBJECT = "object-tag";

    public final String type = TAG_TYPE_OBJECT;
    public Taggable object;
    public String event;

    @JsonCreator
    public ObjectTag(@JsonProperty("object") Taggable object,
                     @JsonProperty("event") String event) {
        // object is resolved polymorphically by Taggable's own "type" property.
        this.object = object;
        this.event = event;
    }

    @Override
    public String getType() {
        return TAG_TYPE_OBJECT;
    }

    @Override
    public String getTitle() {
        // The title comes from the tagged item, so a tag read with an unknown item type (null
        // object) cannot supply one.
        return object.getTitle();
    }
}
