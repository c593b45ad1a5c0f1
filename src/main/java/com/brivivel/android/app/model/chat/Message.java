/*
 * Chat message made of an identifiable envelope (id, rev) around a MessageEntry holding sender and
 * recipient badges, text, event, visibility and timestamps. Messages sort by id, or by creation
 * time when an id is absent. Equality and hashing cover the envelope and the full entry, while the
 * entry's toString shows only its text.
 */
package com.brivivel.android.app.model.chat;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Date;

public class Message implements Identifiable, Comparable<Message> {

    public MessageEntry entry;
    public String id;
    public String rev;

    public Message() {
    }

    /**
     * Builds a locally created message. Both badges are fresh objects, only the sender's id is
     * filled, rev stays null and createdAt is the current time.
     */
    public Message(String id, String text, String fromBadgeId) {
        entry = new MessageEntry();
        entry.fromBadge = new Badge();
        entry.toBadge = new Badge();

        entry.fromBadge.id = fromBadgeId;
        entry.text = text;
        this.id = id;
        entry.createdAt = new Date();
    }

    @Override
    public int compareTo(Message another) {
        if (id == null || another.id == null) {
            return entry.createdAt.compareTo(another.entry.createdAt);
        }
        // A String comparison is lexicographic, so "m10" sorts before "m9".
        return id.compareTo(another.getId());
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "Message{" +
                "entry=" + entry +
                ", id='" + id + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Message)) return false;

        Message message = (Message) o;

        if (entry != null ? !entry.equals(message.entry) : message.entry != null) return false;
        if (id != null ? !id.equals(message.id) : message.id != null) return false;
        if (rev != null ? !rev.equals(message.rev) : message.rev != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal messages share a hash code.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (rev != null ? rev.hashCode() : 0);
        result = 31 * result + (entry != null ? entry.hashCode() : 0);
        return result;
    }

    /**
     * Message payload as delivered in JSON. Both date fields are parsed by
     * JsonUtils.FullDateDeserializer.
     */
    public static class MessageEntry {
        public Badge fromBadge;
        public Badge toBadge;

        public String id;
        public String rev;

        public Hidden hidden;
        public String event;

        @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
        public Date createdAt;

        @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
        public Date updatedAt;

        public String text;

        /**
         * Compares all nine fields, with two nulls counting as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MessageEntry)) return false;

            MessageEntry that = (MessageEntry) o;

            if (createdAt != null ? !createdAt.equals(that.createdAt) : that.createdAt != null)
                return false;
            if (event != null ? !event.equals(that.event) : that.event != null) return false;
            if (fromBadge != null ? !fromBadge.equals(that.fromBadge) : that.fromBadge != null)
                return false;
            if (hidden != null ? !hidden.equals(that.hidden) : that.hidden != null) return false;
            if (id != null ? !id.equals(that.id) : that.id != null) return false;
            if (rev != null ? !rev.equals(that.rev) : that.rev != null) return false;
            if (text != null ? !text.equals(that.text) : that.text != null) return false;
            if (toBadge != null ? !toBadge.equals(that.toBadge) : that.toBadge != null) return false;
            if (updatedAt != null ? !updatedAt.equals(that.updatedAt) : that.updatedAt != null)
                return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same nine fields as equals, keeping hashing consistent with it.
            int result = toBadge != null ? toBadge.hashCode() : 0;
            result = 31 * result + (fromBadge != null ? fromBadge.hashCode() : 0);
            result = 31 * result + (id != null ? id.hashCode() : 0);
            result = 31 * result + (rev != null ? rev.hashCode() : 0);
            result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
            result = 31 * result + (updatedAt != null ? updatedAt.hashCode() : 0);
            result = 31 * result + (event != null ? event.hashCode() : 0);
            result = 31 * result + (hidden != null ? hidden.hashCode() : 0);
            result = 31 * result + (text != null ? text.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            // Shows only the text, so badges and dates never appear in log output.
            return "MessageEntry{" +
                    "text='" + text + '\'' +
                    '}';
        }
    }
}
