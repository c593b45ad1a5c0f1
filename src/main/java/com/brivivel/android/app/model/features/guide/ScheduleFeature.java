/*
 * Models a schedule feature made of days, sessions and tracks. After binding, postParseValidate
 * first resolves each session's track ids to Track objects when multi-track is on. It then stamps
 * every session with the schedule's time zone and this feature's id and name, and finally sorts
 * the days by date and each day's sessions by time. Small comparator and function classes in this
 * package call back into its static helpers. Days are exposed as items, and every session, in day
 * order, as bookmarkable and taggable items.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.ZoneId;

public class ScheduleFeature extends Feature implements BookmarkableFeature<Session>,
        HasItems<Day>, HasTaggableItems {

    /**
     * These singletons are raw comparators assigned to typed fields; the track one puts id_none
     * last and orders the rest by title.
     */
    public final static Comparator<Track> TRACKS_SORT_COMPARATOR = TrackOrderComparator.getInstance();
    public final static Comparator<Session> SESSION_TIME_SORT_COMPARATOR = SessionTimeComparator.getInstance();
    public final static Comparator<Day> DAY_DATE_SORT_COMPARATOR = DayDateComparator.getInstance();

    public List<Track> tracks = Collections.emptyList();
    public List<Day> days = Collections.emptyList();
    /**
     * May be null. isPersonalized checks for that, while isMultiTrack and resolveTimezone read it
     * directly and are reached here through the fallback wrappers.
     */
    public Settings settings;

    @Override
    public void postParseValidate() {
        super.postParseValidate();

        tracks = Utils.emptyIfNull(tracks);
        days = Utils.emptyIfNull(days);
        
        setupSessionTracks();
        setupSessionsTimezone();
        sortDaysAndSessions();
    }

    private void sortDaysAndSessions() {

        Collections.sort(days, DAY_DATE_SORT_COMPARATOR);

        // Sessions are sorted by priority first and then by start time. Collections.sort is
        // stable, so sessions with the same start time keep their priority order.
        for (Day day : days) {
            //order by priority
            Collections.sort(day.sessions, new DataUtils.PriorityComparator(sorting));
            //order by time
            Collections.sort(day.sessions, SESSION_TIME_SORT_COMPARATOR);
        }
    }

    /**
     * Resolves session timezone.
     */
    final ZoneId resolveTimezone() {
        // ZoneId.of throws for a null or unknown zone id, and a null settings throws here too.
        // setupSessionsTimezone therefore passes UTC as the fallback.
        return ZoneId.of(settings.timeZone);
    }

    private void setupSessionsTimezone() {
        final ZoneId timeZone = Utils.errorSafeResult(TimezoneCallable.of(this), ZoneId.of("UTC"));

        for (Day day : days) {
            for (Session session : day.sessions) {
                session.zoneId = timeZone;
                session.featureId = id;
                session.featureName = name;
                // Only non-empty file lists are sorted, and a null files list is left untouched.
                if (session.files != null && !session.files.isEmpty()) {
                    // Session files ordered by priority
                    Collections.sort(session.files, new DataUtils.PriorityComparator());
                }
            }
        }
    }

    @Override
    public List<Day> getItems() {
        return days;
    }

    @Override
    public List<Session> getBookmarkableItems() {
        // SessionFlatMapper flattens the days into their sessions with flatMapIterable, which
        // keeps the day order and each day's session order.
        return RxUtils.traverse(days, SessionFlatMapper.getInstance());
    }

    static rx.Observable flatMapSessions(rx.Observable observable) {
        return observable.flatMapIterable(DaySessionsFunc.getInstance());
    }

    static Iterable sessionsOf(Day day) {
        return day.sessions;
    }

    /**
     * Returns false when settings is absent.
     */
    public boolean isPersonalized() {
        return settings != null && settings.isPersonalized;
    }

    /**
     * Reads settings without a null check. setupSessionTracks reaches this only through
     * MultiTrackCallable and Utils.nullSafe.
     */
    final Boolean isMultiTrack() {
        return settings.multiTrack;
    }

    private void setupSessionTracks() {
        // Multi-track falls back to false through Utils.nullSafe.
        final Boolean b = Utils.nullSafe(MultiTrackCallable.of(this), Boolean.valueOf(false));

        // Example: with session track ids [t1, t9] and only t1 defined in tracks, the session's
        // track list becomes [t1].
        if (b) {
            final Map<String, Track> tracksMap = new HashMap<>();

            for (Track track : tracks) {
                tracksMap.put(track.id, track);
            }

            for (Day day : days) {
                for (Session session : day.sessions) {

                    if (session.hasTracks()) {
                        final List<Track> tracksList = new ArrayList<>(session.track.size());

                        for (String trackId : session.track) {
                            final Track track = tracksMap.get(trackId);

                            //skip non-existing tracks
                            if (track != null) {
                                tracksList.add(track);
                            }
                        }

                        session.setTrackList(tracksList);
                    }
                }
            }
        } else {
            for (Day day : days) {
                for (Session session : day.sessions) {
                    if (session.hasTracks()) {
                        // reset all tracks ids
                        session.track = Collections.emptyList();
                    }
                }
            }
        }
    }

    @Override
    public List<Taggable> getTaggableItems() {

        // Collects every session of every day, in day order, into a new list.
        List<Taggable> taggableList = new ArrayList<>();

        for (Day day : days) {
            taggableList.addAll(day.sessions);
        }

        return taggableList;
    }

    /**
     * Schedule options bound from JSON. timeZone is a zone id string that resolveTimezone reads.
     */
    public static class Settings {
        public boolean isPersonalized;
        public boolean multiTrack;
        public String timeZone;
    }

    static int compareTracks(Track left, Track right) {
        // A track with id id_none sorts after all others; any other two tracks compare by title
        // using String.compareTo.
        return left.id.equals("id_none") ? 1 : right.id.equals("id_none") ? -1 : left.title.compareTo(right.title);
    }

    static int compareSessionTimes(Session left, Session right) {
        // Needs both start times to be non-null; a null throws.
        return left.startTime.compareTo(right.startTime);
    }

    static int compareDayDates(Day left, Day right) {
        // Needs both dates to be non-null; a null throws.
        return left.date.compareTo(right.date);
    }
}
