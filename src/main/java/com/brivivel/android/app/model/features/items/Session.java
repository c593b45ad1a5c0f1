/*
 * Models one scheduled session with start and end times, track ids, speaker ids, location, files
 * and an HTML description, for guide lists, search, tagging and priority ordering. Resolved Track
 * objects are attached later through setTrackList, and getTrackList falls back to a single
 * Track.none entry. Equality and hashing cover the JSON-read content fields and leave out
 * featureId, featureName, zoneId and trackList. Parceling goes through SessionParcelablePlease.
 */
package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public class Session implements Parcelable, GuideItem, Identifiable, Taggable, HasPriority, SearchableItem {

    /**
     * LocalDateTime holds no zone; zoneId is kept in a separate field that is never read from
     * JSON.
     */
    public LocalDateTime startTime;

    public LocalDateTime endTime;

    public List<String> track;

    /**
     * Package-private and not part of equals or hashCode. Null or empty means getTrackList will
     * substitute a default.
     */
    List<Track> trackList;

    public List<String> speakers;

    public String location;

    public String title;

    public List<FileItem> files;

    public String type = "schedule-session";

    public String id;

    public String description;

    public Map<String,Double> priority;

    public String featureId;

    public String featureName;

    /**
     * Excluded from JSON reading as well as from equals and hashCode.
     */
    @JsonIgnore
    public ZoneId zoneId;

    public boolean hasTracks() {
        // True only when the list exists, is non-empty and its first id is non-null. null, [] and
        // [null] give false, while ["t1", null] gives true because only index 0 is checked.
        return track != null && track.size() > 0 && track.get(0) != null;
    }

    @Override
    public String toString() {
        return "Session{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", track=" + track +
                ", speakers=" + speakers +
                ", location='" + location + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", id='" + id + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than getClass, so a subclass instance can equal a plain Session
        // when the compared fields match.
        if (!(o instanceof Session)) return false;

        Session session = (Session) o;

        if (description != null ? !description.equals(session.description) : session.description != null)
            return false;
        if (endTime != null ? !endTime.equals(session.endTime) : session.endTime != null)
            return false;
        // files is compared with List.equals, which checks the FileItem elements with Object's
        // equals. The lists match only when they hold the same FileItem objects in the same order.
        if (files != null ? !files.equals(session.files) : session.files != null)
            return false;
        if (id != null ? !id.equals(session.id) : session.id != null)
            return false;
        if (location != null ? !location.equals(session.location) : session.location != null)
            return false;
        if (priority != null ? !priority.equals(session.priority) : session.priority != null)
            return false;
        if (speakers != null ? !speakers.equals(session.speakers) : session.speakers != null)
            return false;
        if (startTime != null ? !startTime.equals(session.startTime) : session.startTime != null)
            return false;
        if (title != null ? !title.equals(session.title) : session.title != null)
            return false;
        if (track != null ? !track.equals(session.track) : session.track != null)
            return false;
        if (type != null ? !type.equals(session.type) : session.type != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same eleven fields as equals, in a different order, so sessions that are equal
        // share a hash code.
        int result = startTime != null ? startTime.hashCode() : 0;
        result = 31 * result + (endTime != null ? endTime.hashCode() : 0);
        result = 31 * result + (track != null ? track.hashCode() : 0);
        result = 31 * result + (speakers != null ? speakers.hashCode() : 0);
        result = 31 * result + (files != null ? files.hashCode() : 0);
        result = 31 * result + (location != null ? location.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (priority != null ? priority.hashCode() : 0);
        return result;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getParentId() {
        return featureId;
    }

    @Override
    public List<String> searchBy() {
        // Title and location are matched as given, and the description after HTML-to-text
        // conversion. Null entries stay in the fixed-size list.
        return Arrays.asList(title, Utils.htmlToText(description), location);
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    public void setTrackList(List<Track> trackList) {
        this.trackList = trackList;
    }

    public List<Track> getTrackList(Context context) {
        // The replacement is stored, so the fallback is built once per session.
        // Collections.singletonList cannot be changed, so callers must not add to or remove from
        // the returned list.
        if(trackList == null || trackList.isEmpty()) {
            trackList = Collections.singletonList(Track.none(context));
        }
        return trackList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SessionParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<Session> CREATOR = new Creator<Session>() {
        public Session createFromParcel(Parcel source) {
            Session target = new Session();
            SessionParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Session[] newArray(int size) {
            return new Session[size];
        }
    };

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getFeatureId() {
        return featureId;
    }
}
