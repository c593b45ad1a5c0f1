/*
 * Free-text note tag whose text also serves as its title.
 */
package com.brivivel.android.app.model.briefcase.notes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class TextTag implements NoteTag {

    public static final String TAG_TYPE_TEXT = "text-tag";

    /**
     * Written out as "type" so NoteTag's type info maps it back to this class.
     */
    public final String type = TAG_TYPE_TEXT;
    public final String text;

    @JsonCreator
    public TextTag(@JsonProperty("text") String text) {
        this.text = text;
    }

    @Override
    public String getType() {
        return TAG_TYPE_TEXT;
    }

    @Override
    public String getTitle() {
        return text;
    }
}
