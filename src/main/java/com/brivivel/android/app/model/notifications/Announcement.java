/*
 * Holds an announcement notification built by Jackson from JSON and exposes its id, event and
 * timestamp through the Notification interface. The timestamp is taken from the nested entry,
 * which keeps the publish date apart from the plain createdAt and updatedAt dates.
 */
package com.brivivel.android.app.model.notifications;

import com.brivivel.android.app.utils.JsonUtils;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Date;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.ZonedDateTime;

public class Announcement implements
        Notification {

    public String id;
    public String rev;
    public String event;
    public String type = "announcement-entry";
    public AnnouncementEntry entry;

    @Override
    public Date getTimeStamp() {
        // Conversion needs both entry and entry.publishDate to be set, and publishDate stays null
        // unless the publish node was an object; entry.createdAt is what nullSafe is given as the
        // alternative.
        return Utils.nullSafe(() -> DateTimeUtils.toDate(entry.publishDate.toInstant()), entry.createdAt);
    }

    @Override
    public String getEvent() {
        return event;
    }

    @Override
    public String getId() {
        return id;
    }

    public static class AnnouncementEntry {
        public String text;
        @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
        public Date createdAt;
        @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
        public Date updatedAt;

        @JsonIgnore
        ZonedDateTime publishDate;

        @JsonProperty("publish")
        public void setPublish(JsonNode jsonNode) {
            if (jsonNode.isObject()) {
                // A missing iso8601 field gives empty text, which ZonedDateTime.parse rejects by
                // throwing.
                publishDate = ZonedDateTime.parse(jsonNode.path("iso8601").asText());
            }
        }

    }

}
