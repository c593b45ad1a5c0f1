/*
 * Registers five named, JSON-stored lists with ReactivePersistenceEngine and offers two calls for
 * each: a stream of the stored value and a call that refreshes it. Each registered loader gets the
 * previously stored list and returns the new one. Event tuples pair events from SocialProvider
 * with cards from HoustonProvider, reusing a stored card when the server answers 304. Attendees
 * and ads are fetched from the highest stored rev and merged with the stored list. Timeline and
 * notifications go through ItemStreamer. All registration happens in the constructor, which every
 * public method relies on.
 */
package com.brivivel.android.app.providers;

import android.content.SharedPreferences;
import android.util.Pair;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.ads.AdsListResponse;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeListResponse;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.events.EventCardResponse;
import com.brivivel.android.app.model.events.EventResponse;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.notifications.NotificationListResponse;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import timber.log.Timber;

@AppStageScope
public class ReactiveDataFacade {

    /**
     * Key of the ads list in the persistence engine, also used as its SharedPreferences key.
     */
    private static final String SPONSOR_ADS = "sponsor_ads";

    /**
     * Source of event cards, queried by card version in eventCards.
     */
    private final HoustonProvider mHoustonProvider;


    /**
     * Set by member injection after the constructor returns, so it is still null while the
     * constructor runs.
     */
    @ForApplication
    SharedPreferences globalPrefs;

    /**
     * Also filled by member injection, not by the constructor.
     */
    SharedPreferences eventPrefs;

    /**
     * Source of the event list, timeline, notifications, attendees and ads.
     */
    private final SocialProvider mSocialProvider;

    private final ReactivePersistenceEngine mReactivePersistenceEngine;

    /**
     * Taken from the injected mapper so getListTypeOf can build the list types the engine parses
     * stored JSON with.
     */
    private final TypeFactory mTypeFactory;

    public ReactiveDataFacade(SocialProvider socialProvider, HoustonProvider houstonProvider, ObjectMapper mapper, ReactivePersistenceEngine reactivePersistenceEngine) {
        mSocialProvider = socialProvider;
        mHoustonProvider = houstonProvider;
        mReactivePersistenceEngine = reactivePersistenceEngine;
        // Must be assigned before the registrations below, each of which calls getListTypeOf.
        mTypeFactory = mapper.getTypeFactory();

        // Marked persistent, so the engine keeps it in its application prefs; the loader receives
        // the stored list, or null when nothing readable is stored.
        reactivePersistenceEngine.addItem("event_tuples", (List<EventCardTuple> list) -> updateEventTuples(list), getListTypeOf(EventCardTuple.class), true);

        // The timeline loader is built by ItemStreamer and receives the LoadAction passed in
        // updateTimeline.
        reactivePersistenceEngine.addItem("timeline_2", ItemStreamer.createStreamer((String packageName) -> mSocialProvider.timelineFetch(packageName)).getUpdatable(), getListTypeOf(AbstractTimeLineContentItem.class));
        // Not marked persistent, so the engine keeps attendees in its plain prefs.
        reactivePersistenceEngine.addItem("attendee_all", this::loadAttendeesFromList, getListTypeOf(Attendee.class));
        // RPC errors fall back to an empty notification list
        reactivePersistenceEngine.addItem("notifications", ItemStreamer.createStreamer(packageName -> mSocialProvider.notifyFetch(null)
                .onErrorResumeNext((Throwable e) -> e instanceof JsonRpcException
                        ? Observable.just(NotificationListResponse.empty())
                        : Observable.error(e))).getUpdatable(), getListTypeOf(Notification.class), true);
        // Ads are registered without the persistent flag as well.
        reactivePersistenceEngine.addItem(SPONSOR_ADS, this::loadAdsFromList, getListTypeOf(Advertisement.class));
    }

    /**
     * Jackson rebuilds stored tuples through this constructor from the first and second
     * properties, which Pair exposes as public fields.
     */
    public static class EventCardTuple extends Pair<Event, EventCard> {
        @JsonCreator
        public EventCardTuple(@JsonProperty("first") Event first, @JsonProperty("second") EventCard second) {
            super(first, second);
        }
    }

    /**
     * Maps each stored card by its event id, then fetches the current event list and requests
     * cards in batches of ten before gathering every batch's tuples into one list. For example, 25
     * events give batches of 10, 10 and 5, so eventCards runs three times. Because flatMap merges
     * the batches, the tuple order need not follow the event order. When the stored list repeats
     * an id, the later card wins.
     */
    private Observable<List<EventCardTuple>> updateEventTuples(List<EventCardTuple> list) {
        Map<String, EventCard> revs = new HashMap<>();
        if (list != null) {
            for (EventCardTuple tuple : list) {
                revs.put(tuple.first.id, tuple.second);
            }
        }

        return mSocialProvider.eventList()
                .map((EventResponse response) -> response.items)
                .flatMapIterable(rx.internal.util.UtilityFunctions.identity())
                .buffer(10)
                .flatMap(events -> eventCards(events, revs)
                        .flatMapIterable(rx.internal.util.UtilityFunctions.identity()))
                .toList()
                .doOnNext((List<EventCardTuple> merged) -> Timber.d("all tuples: %s", merged.size()));
    }

    /**
     * Sends each event id with the version of its stored card, or 0 when none is stored, and turns
     * the per-id answers into tuples. A null or empty batch yields an empty list without a
     * request. Events sharing an id collapse into one entry.
     */
    private Observable<List<EventCardTuple>> eventCards(List<Event> events,
                                                        Map<String, EventCard> revs) {
        if (events == null || events.isEmpty()) {
            return Observable.just(Collections.emptyList());
        }

        final HashMap<String, Integer> versions = new HashMap<>();
        HashMap<String, Event> eventHashMap = new HashMap<>();
        for (Event event : events) {
            EventCard card = revs.get(event.id);
            int version = card == null ? 0 : card.version;
            versions.put(event.id, version);
            eventHashMap.put(event.id, event);
        }
        return mHoustonProvider.eventCards(versions)
                .map(cards -> buildTuples(eventHashMap, cards, revs));
    }

    /**
     * Keeps one tuple per answered id. Code 304 pairs the event with its stored card from revs,
     * code 200 with non-null data pairs it with the new card, and any other answer drops the
     * event. For example, answers {a: 304, b: 200 with data, c: 500} yield tuples for a and b
     * only. Order follows HashMap key iteration, which is unspecified.
     */
    private static List<EventCardTuple> buildTuples(HashMap<String, Event> eventHashMap, Map<String, EventCardResponse> cards, Map<String, EventCard> revs) {
        List<EventCardTuple> list = new ArrayList<>();

        for (String id : cards.keySet()) {
            EventCardResponse response = cards.get(id);
            if (response.code == 304) {
                list.add(new EventCardTuple(eventHashMap.get(id), revs.get(id)));
            } else if (response.code == 200 && response.data != null) {
                list.add(new EventCardTuple(eventHashMap.get(id), cards.get(id).data));
            }
        }
        return list;
    }


    /**
     * Emits the stored tuples, or loads them first when none are stored, then emits again each
     * time the stored value changes.
     */
    public Observable<List<EventCardTuple>> getEventTuplesListUpdates() {
        return mReactivePersistenceEngine.getUpdatesFor("event_tuples");
    }

    /**
     * Runs the tuple loader on the stored list and saves the result; the work starts even if the
     * returned stream is never subscribed.
     */
    public Observable<List<EventCardTuple>> updateEventTuplesList() {
        return mReactivePersistenceEngine.update("event_tuples");
    }

    public Observable<List<AbstractTimeLineContentItem>> getTimelineUpdates() {
        return mReactivePersistenceEngine.getUpdatesFor("timeline_2");
    }

    /**
     * The three values reach the timeline loader packed in a LoadAction.
     */
    public Observable<List<AbstractTimeLineContentItem>> updateTimeline(String updatedAt, String olderThan, int topicType) {
        return mReactivePersistenceEngine.update("timeline_2", new ItemStreamer.LoadAction(updatedAt, olderThan, topicType));
    }

    /**
     * Searches each emitted list for the id; first signals an error when no attendee matches. Any
     * error, including that miss, triggers one reload of the whole list and a second search. After
     * that the stream follows only that reload and no later list changes.
     */
    public Observable<Attendee> getAttendeeUpdates(final String id) {
        return getAttendeeAllUpdates()
                .flatMap(attendees ->
                        Observable.from(attendees)
                                .first(attendee -> attendee.id.equals(id)))
                .onErrorResumeNext(throwable -> {
                    Timber.e(throwable, "error fetching owner datails, try to reload attendee list");
                    return updateAttendeeAll().flatMap(attendees ->
                            Observable.from(attendees)
                                    .first(attendee -> attendee.id.equals(id))
                    );
                });
    }

    public Observable<List<Attendee>> getAttendeeAllUpdates() {
        return mReactivePersistenceEngine.getUpdatesFor("attendee_all");
    }

    public Observable<List<Attendee>> updateAttendeeAll() {
        return mReactivePersistenceEngine.update("attendee_all");
    }

    public Observable<List<Advertisement>> getAdsAllUpdates() {
        return mReactivePersistenceEngine.getUpdatesFor(SPONSOR_ADS);
    }

    public Observable<List<Advertisement>> updateAdsAll() {
        return mReactivePersistenceEngine.update(SPONSOR_ADS);
    }

    public Observable<List<Notification>> getNotifications() {
        return mReactivePersistenceEngine.getUpdatesFor("notifications");
    }

    public Observable<List<Notification>> updateNotifications() {
        return mReactivePersistenceEngine.update("notifications");
    }

    /**
     * Used to pick the stored attendee with the highest rev as the starting point of the next
     * load.
     */
    private final Comparator<Attendee> mAttendeeComparator = Utils.compareBy((Attendee attendee) -> attendee.rev);

    /**
     * Hands RxUtils.loadAllfromLastRev the start rev, a loader that asks attendeeAll for items
     * from a given rev, and how to read each attendee's rev.
     */
    private Observable<Attendee> loadAllAttendee(String fromRev) {
        return RxUtils.loadAllfromLastRev(
                fromRev,
                (String rev) -> mSocialProvider.attendeeAll(rev).map((AttendeeListResponse response) -> response.items),
                (Attendee attendee) -> attendee.rev);
    }

    /**
     * Loads attendees newer than the highest stored rev, or all of them when nothing is stored,
     * and places them ahead of the stored ones. Since distinct keeps the first of each id, fresh
     * copies replace stored ones. For example, stored [1 at rev a, 2 at rev b] plus fresh [2 at
     * rev c] gives [2 at rev c, 1 at rev a]. A failure yields an empty list when nothing was
     * stored and otherwise passes the error on.
     */
    private Observable<List<Attendee>> loadAttendeesFromList(List<Attendee> existing) {
        String rev = existing == null || existing.size() == 0 ? null :
                Collections.max(existing, mAttendeeComparator).rev;
        Observable<Attendee> freshLoaded = loadAllAttendee(rev);
        Observable<Attendee> reactiveSource =
                Observable.concat(freshLoaded, existing != null ? Observable.from(existing) : Observable.empty());

        return reactiveSource
                .distinct((Attendee attendee) -> attendee.id)
                .toList()
                .onErrorResumeNext((Throwable e) -> existing == null ? Observable.just(Collections.emptyList()) : Observable
                        .error(e));
    }

    /**
     * Same rev-based loading as loadAllAttendee, but against adsAll.
     */
    private Observable<Advertisement> loadAllAds(String fromRev) {
        return RxUtils.loadAllfromLastRev(
                fromRev,
                (String rev) -> mSocialProvider.adsAll(rev).map((AdsListResponse response) -> response.items),
                (Advertisement advertisement) -> advertisement.rev);
    }

    /**
     * Merges ads as loadAttendeesFromList does, choosing the highest rev by plain String ordering.
     * Errors are not replaced here and reach the engine's update, which logs them.
     */
    private Observable<List<Advertisement>> loadAdsFromList(List<Advertisement> existing) {
        String rev = existing == null || existing.size() == 0 ? null :
                Collections.max(existing, (Advertisement first, Advertisement second) -> first.rev.compareTo(second.rev)).rev;
        Observable<Advertisement> freshLoaded = loadAllAds(rev);
        Observable<Advertisement> reactiveSource =
                Observable.concat(freshLoaded, existing != null ? Observable.from(existing) : Observable.empty());

        return reactiveSource
                .distinct((Advertisement advertisement) -> advertisement.id)
                .toList();
    }

    /**
     * For example, Attendee.class gives the type ArrayList<Attendee>, which the engine uses to
     * parse the stored JSON for that key.
     */
    private JavaType getListTypeOf(Class<?> classType) {
        return mTypeFactory.constructCollectionType(ArrayList.class, classType);
    }


}
