/*
 * Polymorphic contract for note tags. Jackson reads the "type" property to choose among the text,
 * event and object tag classes, using each class's own type constant as the name.
 */
package com.brivivel.android.app.model.briefcase.notes;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * defaultImpl Void makes Jackson return null for an unknown or missing type. visible keeps "type"
 * in the data handed to the chosen subtype.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
        defaultImpl = Void.class,
        visible = true
)
@JsonSubTypes({
        @JsonSubTypes.Type(value = TextTag.class, name = TextTag.TAG_TYPE_TEXT),
        @JsonSubTypes.Type(value = EventTag.class, name = EventTag.TAG_TYPE_EVENT),
        @JsonSubTypes.Type(value = ObjectTag.class, name = ObjectTag.TAG_TYPE_OBJECT)
})
public interface NoteTag {
    public String getType();
    public String getTitle();
}
