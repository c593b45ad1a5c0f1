/*
 * Sponsored timeline entry bound from JSON, with publish mode, schedule, attributes, visibility,
 * move-to-top dates and target entities. As a TimeLineItem it maps its ad type string to a
 * timeline entry type. It computes its ordering date from the publish or scheduled date plus any
 * move-to-top dates already past. Two instances are equal when both id and rev match.
 */
package com.brivivel.android.app.model.ads;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Advertisement implements TimeLineItem {

    public static final String TYPE_BANNER = "ads.banner";
    public static final String TYPE_DOCUMENT = "ads.document";
    public static final String TYPE_APP = "ads.app";
    public static final String TYPE_GALLERY = "ads.gallery";
    public static final String TYPE_SESSION = "ads.session";
    public static final String TYPE_ECOMMERCE = "ads.ecommerce";

    public static final String PUBLISH_NOW = "now";
    public static final String PUBLISH_SCHEDULED = "scheduled";

    public String publish;
    public ScheduledAt scheduledAt;
    public String type;
    public String id;
    public String rev;
    public Date createdAt;
    public AdAttrs attrs;

    public MoveToTop moveTop;

    public Hidden hidden;

    public Entities entities;

    @JsonProperty("target")
    public String targetId;

    @JsonProperty("targetPlaceholderIcon")
    public int targetPlaceholderIcon = -1;

    /**
     * publish starts as PUBLISH_NOW, so an ad without a publish field is timed by createdAt; JSON
     * binding may overwrite it.
     */
    public Advertisement() {
        this.publish = PUBLISH_NOW;
    }

    @Override
    public EntryType getTimeLineType() {
        final EntryType timeLineType;
        // Only gallery and session ads get their own entry types. Banner, document, app, ecommerce
        // and any other type string fall to SPONSOR_ADS_SIMPLE.
        switch (type) {
            case TYPE_GALLERY:
                timeLineType = EntryType.SPONSOR_ADS_GALLERY;
                break;
            case TYPE_SESSION:
                timeLineType = EntryType.SPONSOR_ADS_SESSION;
                break;
            default:
                timeLineType = EntryType.SPONSOR_ADS_SIMPLE;
                break;
        }

        return timeLineType;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Date getTimeStamp() {
        Date result = createdAt;
        // Any publish value other than "now", not only "scheduled", takes the scheduled time, so
        // scheduledAt must be set for those ads.
        if (!PUBLISH_NOW.equals(publish)) {
            result = scheduledAt.time;
        }
        final long now = System.currentTimeMillis();
        // only move-to-top dates already in the past count
        final List<Date> moveToTopDates = new ArrayList<>();
        for (Date date : Utils.nullSafe(() -> moveTop.at, Collections.<Date>emptyList())) {
            if (date.getTime() < now) {
                moveToTopDates.add(date);
            }
        }

        // the latest of the publish date and past move-to-top dates wins
        moveToTopDates.add(result);

        // Example: an ad created at 10:00 and published now, with move-to-top dates at 11:00
        // (past) and tomorrow (future), gives a list of 11:00 and 10:00, so 11:00 is returned.
        return Collections.max(moveToTopDates);
    }

    public static class ScheduledAt {
        public Date time;
        public String timezone;

        @JsonCreator
        public ScheduledAt(@JsonProperty("timezone") String timezone,
                @JsonProperty("iso8601") Date date) {
            this.timezone = timezone;
            this.time = date;
        }
    }

    public static class MoveToTop {
        public List<Date> at;
    }

    public static class AdAttrs {
        public Image image;
        public String fileurl;
        public List<Image> images;
        public String button;
        public String googlePlay;

        public String caption;
        public String url;

        /**
         * The JSON session field binds to sessionId as a plain string, so Jackson never sets this
         * Session object.
         */
        @JsonIgnore
        public Session session;

        @JsonProperty("session")
        public String sessionId;
    }

    public static class Entities {
        /**
         * The real-target entry binds to a typed AdsTarget, while the target entry is kept as a
         * raw JsonNode.
         */
        @JsonProperty("real-target")
        public AdsTarget target;

        @JsonProperty("target")
        public JsonNode defaultTargetNode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Advertisement)) return false;
        Advertisement that = (Advertisement) o;
        // Identity is id plus rev, so two revisions of the same ad are unequal; hashCode combines
        // the same two fields to stay consistent.
        return id.equals(that.id) && rev.equals(that.rev);
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + rev.hashCode();
        return result;
    }
}
