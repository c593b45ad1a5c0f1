/*
 * Base class for per-user briefcase records, each holding an id, a revision, a Hidden state, a
 * timestamp in seconds and a typed attrs payload. Jackson reads the "type" property to pick the
 * subclass listed in JsonSubTypes. The property stays visible, so subclasses can also keep it.
 */
package com.brivivel.android.app.model.briefcase;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Each name must equal its subclass's type constant; with defaultImpl = Void.class, a type name
 * not listed here deserializes as null.
 */
@JsonSubTypes({
        @JsonSubTypes.Type(name = "follow", value = FollowBriefcase.class),
        @JsonSubTypes.Type(name = "nc:clear", value = NotificationClearBriefcase.class),
        @JsonSubTypes.Type(name = "chat:read", value = ChatReadBriefcase.class),
        @JsonSubTypes.Type(name = "schedule", value = ScheduleBriefcase.class),
        @JsonSubTypes.Type(name = "chat:clear", value = ChatClearBriefcase.class),
        @JsonSubTypes.Type(name = "nc:read", value = NotificationReadBriefcase.class),
        @JsonSubTypes.Type(name = "session:couchmark", value = CouchmarkBriefcase.class),
        @JsonSubTypes.Type(name = "ads:hide", value = AdsHideBriefcase.class),
        @JsonSubTypes.Type(name = "note", value = NoteBriefcase.class),
        @JsonSubTypes.Type(name = "rating", value = RatingBriefcase.class),
        @JsonSubTypes.Type(name = "content:inappropriate", value = ContentHideBriefcase.class)
})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY,
        visible = true, property = "type", defaultImpl = Void.class)
public abstract class Briefcase<T> implements Identifiable {

    public String id;
    public String rev;
    public Hidden hidden = Hidden.shown();

    public long timestamp;
    public T attrs;

    public Briefcase() { }

    public Briefcase(String id, T attrs, boolean shown) {
        this.id = id;
        // New locally built records start with an empty revision.
        this.rev = "";
        // With shown = false, the record is created already hidden, with the reason "deleted from
        // briefcase".
        this.hidden = shown ? Hidden.shown() : Hidden.hidden("deleted from briefcase");
        // Stored in seconds, not milliseconds; for example, 1,700,000,000,123 ms becomes
        // 1,700,000,000.
        this.timestamp = System.currentTimeMillis() / 1000;
        this.attrs = attrs;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return attrs.toString();
    }

    // =========================
    // Helpers
    // =========================

    @JsonIgnore
    public boolean isBriefcaseHidden() {
        // A null hidden counts as shown; otherwise hidden.status decides.
        return hidden != null && hidden.status;
    }

}
