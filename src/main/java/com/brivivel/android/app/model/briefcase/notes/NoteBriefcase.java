/*
 * Briefcase entry for a user note attached to an event and, through an ObjectTag, to a taggable
 * item such as a session or speaker. Notes built in code get a fresh "note:"-prefixed random id.
 * Notes read from JSON go through NoteAttrs, which narrows the tag list so the note's item id
 * comes from a single object tag.
 */
package com.brivivel.android.app.model.briefcase.notes;

import com.brivivel.android.app.model.briefcase.FeatureItemBriefcase;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class NoteBriefcase extends FeatureItemBriefcase<NoteBriefcase.NoteAttrs> {

    public static final String NOTE = "note";

    public final String type = NOTE;
    public boolean wasFeatureRemoved = false;

    protected NoteBriefcase() {}

    public NoteBriefcase(String event, String noteText, ObjectTag objectTag, boolean wasFeatureRemoved) {
        // The id is "note:" plus a random UUID, so each call yields a new entry rather than
        // replacing an earlier one.
        super("note:" + UUID.randomUUID().toString(),
                new NoteAttrs(event, noteText, objectTag, Collections.singletonList(objectTag)),
                wasFeatureRemoved
        );
    }

    @Override
    public String getEvent() {
        return attrs.event;
    }

    @Override
    public String getItemId() {
        // The chain runs inside Utils.nullSafe rather than directly, because tag is null whenever
        // no object tag was supplied or found.
        return Utils.nullSafe(() -> attrs.tag.object.getId());
    }

    public static class NoteAttrs {
        public String event;
        public String text;
        public List<NoteTag> tags;

        public ObjectTag tag;

        /**
         * If an explicit tag is given, it wins and tags becomes just that tag. Otherwise the list
         * is scanned for object tags. Example: tags [TextTag, ObjectTag A, ObjectTag B] with tag
         * null gives tag B and tags [B], because the loop has no break and the last match wins. A
         * list with no object tag is kept as given, and tag stays null.
         */
        @JsonCreator
        public NoteAttrs(@JsonProperty("event") String event,
                         @JsonProperty("text") String text,
                         @JsonProperty("tag") ObjectTag tag,
                         @JsonProperty("tags") List<NoteTag> tags) {
            this.event = event;
            this.text = text;
            this.tags = Utils.emptyIfNull(tags);
            if (tag != null) {
                this.tag = tag;
                this.tags = Collections.singletonList(tag);
            } else {
                // The for-each iterator was taken from the list before the loop, so reassigning
                // this.tags inside it does not disturb the iteration.
                for (NoteTag noteTag : this.tags) {
                    if (noteTag instanceof ObjectTag) {
                        this.tag = (ObjectTag) noteTag;
                        this.tags = Collections.singletonList(noteTag);
                    }
                }
            }
        }
    }
}
