/*
 * Builds one newest-first timeline list by combining local and remote posts, quick polls, a
 * recent-attendees item, advertisements and custom items. agregate wires these sources together
 * with combineLatest. Most sources are wrapped in withDefault, so a slow source does not hold back
 * the first list; ads instead start from an empty list. Hide marks from the briefcase are written
 * onto posts, photos and ads as they pass through. filterHidden then drops hidden items, except
 * those hidden by their owner, which stay visible to that owner. loadNewer pushes into
 * contentUpdates so the recent attendees are fetched again along with the timeline refresh, and
 * customStore supplies stored vote times for polls.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;
import android.util.Pair;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.attendee.AbstractStory;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeListResponse;
import com.brivivel.android.app.model.attendee.LikeStory;
import com.brivivel.android.app.model.attendee.ReplyStory;
import com.brivivel.android.app.model.briefcase.AdsHideBriefcase;
import com.brivivel.android.app.model.briefcase.ContentHideBriefcase;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineDisplayGroup;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePhoto;
import com.brivivel.android.app.model.timeline.TimeLinePost;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.model.timeline.recent.RecentAttendeeItem;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * contentUpdates and customStore are per-instance state. A refresh signalled by loadNewer
 * therefore only reaches the streams built by agregate on this same instance.
 */
@AppStageScope
public class TimeLineAgregator {
    /**
     * Preferences key under which the filtered recent attendee list is stored as JSON;
     * cachedRecentItems reads the same key back.
     */
    public static final String RECENT_ATTENDEES_KEY = "recent_attendees";
    /**
     * Keeps an attendee only if the badge name has non-blank text, the attendee is not banned, and
     * either the settings allow precreated profiles or isPrecreatedShowable returns true. Example:
     * a name of "  " trims to "" and is rejected. badge.attrs is dereferenced without a check, so
     * every attendee passed in must carry it.
     */
    private static Func2<Attendee, HubSettings, Boolean> attendeeFilter = (attendee, settings) -> {
        String name = attendee.badge.attrs.name;
        boolean hasName = name != null && !name.trim().equals("");
        boolean showable = settings.showPrecreatedProfiles || attendee.isPrecreatedShowable();
        return hasName && !attendee.isBanned() && showable;
    };
    private final HoustonProvider mHoustonProvider;
    private final MyAttendeeDataset myAttendeeDataset;
    private final ReactiveDataFacade mReactiveDataFacade;
    private final HubSettingsReactiveDataset mSettingsReactiveDataset;
    private final SocialProvider mSocialProvider;
    private final TimeLineCustomItemsProvider mCustomItemsProvider;
    private final SharedPreferences mPreferences;
    private final ObjectMapper mMapper;
    private final BriefcaseHelper mBriefcaseHelper;
    private final LocalTimelineManager mLocalTimelineManager;
    private final TimelinePollsReactiveDataset mPollsReactiveDataset;
    /**
     * A PublishSubject does not replay earlier signals, so agregate puts a null in front of it to
     * trigger the first fetch when the stream is subscribed. Each later onNext from loadNewer
     * fetches the list again.
     */
    private final rx.subjects.PublishSubject<Object> contentUpdates = rx.subjects.PublishSubject.create();
    /**
     * Starts as an empty map and is replaced as a whole by setCustomStore. The final combine in
     * agregate reads this field on each emission, so a new map takes effect at the next emission
     * of any source.
     */
    private Map<String, Object> customStore = Collections.emptyMap();

    /**
     * Only stores the dependencies; no source is subscribed until the Observable returned by
     * agregate is subscribed.
     */
    public TimeLineAgregator(HoustonProvider houstonProvider,
                             MyAttendeeDataset myAttendeeDataset,
                             ReactiveDataFacade reactiveDataFacade,
                             HubSettingsReactiveDataset settingsReactiveDataset,
                             SocialProvider socialProvider,
                             TimeLineCustomItemsProvider customItemsProvider,
                             SharedPreferences preferences,
                             ObjectMapper mapper,
                             BriefcaseHelper briefcaseHelper,
                             LocalTimelineManager localTimelineManager,
                             TimelinePollsReactiveDataset pollsReactiveDataset) {
        mHoustonProvider = houstonProvider;
        this.myAttendeeDataset = myAttendeeDataset;
        mReactiveDataFacade = reactiveDataFacade;
        mSettingsReactiveDataset = settingsReactiveDataset;
        mSocialProvider = socialProvider;
        mCustomItemsProvider = customItemsProvider;
        mPreferences = preferences;
        mMapper = mapper;
        mBriefcaseHelper = briefcaseHelper;
        mLocalTimelineManager = localTimelineManager;
        mPollsReactiveDataset = pollsReactiveDataset;
    }

    /**
     * Aggregates timeLine sources.
     */
    public Observable<List<TimeLineItem>> agregate() {

        //
        // recent attendee items
        //
        Observable<HubSettings> settings = mSettingsReactiveDataset
                .getUpdates()
                .replay(1)
                .refCount();

        // reloaded on every content update, falls back to the cached list
        Observable<List<Attendee>> recentAttendees = Observable
                .combineLatest(settings,
                   Observable.just((Object) null).concatWith(contentUpdates),
                   (HubSettings hubSettings, Object update) -> hubSettings)
                .flatMap((HubSettings hubSettings) -> hubSettings.recentBadges
                        ? mSocialProvider.recentAttendees()
                                .flatMap((AttendeeListResponse response) -> Observable
                                        .from(response.items)
                                        .filter((Attendee attendee) -> attendeeFilter.call(attendee, hubSettings))
                                        .toList()
                                        .doOnNext((List<Attendee> attendees) -> {
                                            // Runs on each freshly filtered list, so the cache
                                            // holds the latest successful fetch after filtering. A
                                            // serialization failure is only logged, and the list
                                            // still flows downstream.
                                            try {
                                                // Written with the same mapper that
                                                // cachedRecentItems uses to read it back as a list
                                                // of Attendee. apply() commits the edit without
                                                // blocking this stream.
                                                String asString = mMapper.writeValueAsString(attendees);
                                                mPreferences.edit().putString(RECENT_ATTENDEES_KEY, asString).apply();
                                            } catch (JsonProcessingException e) {
                                                timber.log.Timber.e(e, "Unable to save recent attendees");
                                            }
                                        }))
                                .onErrorResumeNext((Throwable e) -> {
                                    // A failed fetch becomes an empty stream instead of an error,
                                    // so recentAttendees stays alive and the next contentUpdates
                                    // signal can retry. Until then, the cached list from startWith
                                    // or the last fetched list stays current. The same is true
                                    // when recentBadges is false, because nothing is emitted.
                                    timber.log.Timber.e(e, "error updating recent attendees");
                                    return Observable.empty();
                                })
                        : Observable.empty())
                .startWith(cachedRecentItems());

        // up to 5 random attendees that pass the filter
        Observable<List<Attendee>> attendeeSettings = Observable
                .combineLatest(settings, mReactiveDataFacade.getAttendeeAllUpdates(), Pair::create)
                .map((Pair<HubSettings, List<Attendee>> pair) -> {
                    // The incoming list is copied before shuffling, so the list emitted by
                    // getAttendeeAllUpdates is not reordered in place. Each emission of settings
                    // or attendees gives a new random pick.
                    List<Attendee> shuffled = new ArrayList<>(pair.second);
                    Collections.shuffle(shuffled);
                    // Only attendees that pass the filter count toward the five. Example: among 8
                    // shuffled attendees where the 2nd and 4th fail, the 1st, 3rd, 5th, 6th and
                    // 7th are taken and the loop breaks after the 7th. If fewer than five pass,
                    // the list is shorter and may be empty.
                    List<Attendee> randomAttendees = new ArrayList<>(5);
                    int count = 0;
                    for (Attendee attendee : shuffled) {
                        if (attendeeFilter.call(attendee, pair.first)) {
                            randomAttendees.add(attendee);
                            count++;
                        }
                        if (count >= 5) {
                            break;
                        }
                    }
                    return randomAttendees;
                });

        // Emits only after both sides have emitted once. recentAttendees can answer at once from
        // the cache, while the random pick waits for settings and attendee data. Both branches
        // share one settings subscription through replay(1).refCount(). distinctUntilChanged drops
        // an item that equals, by its equals method, the one before it.
        Observable<RecentAttendeeItem> filteredRecentAttendees =
                Observable.combineLatest(
                    attendeeSettings,
                    recentAttendees,
                    (List<Attendee> randomAttendees, List<Attendee> recent) -> new RecentAttendeeItem(recent, randomAttendees))
                .distinctUntilChanged();

        //
        // custom items
        //
        Observable<List<TimeLineItem>> customItems = mCustomItemsProvider.customItemUpdates();


        //
        // briefcase
        //
        Observable<Set<String>> briefcase = mBriefcaseHelper.getBriefcaseObservable()
                .flatMap(briefcaseItems -> Observable
                        .from(briefcaseItems)
                        .ofType(ContentHideBriefcase.class)
                        .map((ContentHideBriefcase hideBriefcase) ->
                                hideBriefcase.attrs.contentId)
                        .toList()
                        .map(HashSet::new));


        //
        // whole line (local and remote)
        //
        Observable<List<AbstractTimeLineContentItem>> wholeTimeline =
                Observable
                    .combineLatest(mLocalTimelineManager.timeline(),
                       briefcase,
                       (List<AbstractTimeLineContentItem> items, Set<String> hiddenIds) -> {
                           // The briefcase stream turns each ContentHideBriefcase entry into its
                           // contentId. Matching items are only marked here by setting
                           // hidden.status on the item objects themselves; filterHidden removes
                           // them later. An empty set skips the loop entirely.
                           if (!hiddenIds.isEmpty()) {
                               for (AbstractTimeLineContentItem item : items) {
                                   // Display groups are matched photo by photo using each photo's
                                   // id. The continue skips the group-level check below, so a
                                   // group's own content id is never compared.
                                   if (item instanceof TimeLineDisplayGroup) {
                                       for (TimeLinePhoto photo : ((TimeLineDisplayGroup) item).entry) {
                                           if (hiddenIds.contains(photo.id)) {
                                               photo.entry.hidden.status = true;
                                           }
                                       }
                                       continue;
                                   }
                                   // Every other item is matched by getContent().id, so
                                   // getContent() and its hidden field must be non-null for each
                                   // such item.
                                   if (hiddenIds.contains(item.getContent().id)) {
                                       item.getContent().hidden.status = true;
                                   }
                               }
                           }
                           return items;
                       });


        //
        // for pb items, own account id
        //
        Observable<String> ownId = myAttendeeDataset.getUpdates()
                .map((Attendee attendee) -> attendee != null ? attendee.id : "");


        //
        // ads
        //
        // ads targets by id and non-personalized sessions by id
        Observable<Pair<Map<String, AdsTarget>, Map<String, Session>>> targetsAndSessions =
                mHoustonProvider.getApplicationConfig()
            .observeOn(Schedulers.computation())
            .publish(configs -> Observable.zip(
                    configs.switchMap((AppStageConfig config) -> {
                        // publish shares a single config subscription between two branches, and
                        // zip pairs each config's target map with its session map. switchMap drops
                        // mapping still running for an older config. toMap keeps the last value
                        // for a repeated id, and the order is sponsors, exhibitors, then speakers.
                        // Example: a speaker that shares an id with a sponsor replaces the
                        // sponsor. The second map holds sessions from non-personalized schedule
                        // features only.
                        List<SponsorsFeature> sponsors = config.data.getFeaturesByClass(SponsorsFeature.class);
                        List<ExhibitorsFeature> exhibitors = config.data.getFeaturesByClass(ExhibitorsFeature.class);
                        List<SpeakersFeature> speakers = config.data.getFeaturesByClass(SpeakersFeature.class);
                        return Observable.<AdsTarget>concat(
                                Observable.from(sponsors).flatMapIterable((SponsorsFeature feature) -> Utils.emptyIfNull(feature.getItems())),
                                Observable.from(exhibitors).flatMapIterable((ExhibitorsFeature feature) -> Utils.emptyIfNull(feature.getItems())),
                                Observable.from(speakers).flatMapIterable((SpeakersFeature feature) -> Utils.emptyIfNull(feature.getItems())))
                                .toMap((AdsTarget target) -> target.getId());
                    }),
                    configs.switchMap((AppStageConfig config) -> Observable
                            .from(config.data.getFeaturesByClass(ScheduleFeature.class))
                            .filter((ScheduleFeature feature) -> !feature.isPersonalized())
                            .flatMapIterable((ScheduleFeature feature) -> Utils.emptyIfNull(feature.days))
                            .flatMapIterable((Day day) -> Utils.emptyIfNull(day.sessions))
                            .toMap((Session session) -> session.id)),
                    Pair::create));

        // Collects the targetId of each ad-hide briefcase entry into a set. The loop below checks
        // advertisement ids against this set.
        Observable<Set<String>> briefcaseAds = mBriefcaseHelper
                .getBriefcaseObservable()
                .flatMap(briefcaseItems -> Observable
                        .from(briefcaseItems)
                        .ofType(AdsHideBriefcase.class)
                        .map((AdsHideBriefcase hideBriefcase) ->
                                hideBriefcase.attrs.targetId)
                        .toList()
                        .map(HashSet::new));

        // Starts with an empty list because the final combineLatest does not wrap ads in
        // withDefault. Without it, no timeline would emit until config, ads and briefcase had all
        // arrived. After that, each combination replaces the list.
        Observable<List<Advertisement>> ads = Observable
                .just(Collections.<Advertisement>emptyList())
                .concatWith(
                    Observable.combineLatest(targetsAndSessions,
                          mReactiveDataFacade.getAdsAllUpdates(),
                          briefcaseAds,
                          (Pair<Map<String, AdsTarget>, Map<String, Session>> pair,
                           List<Advertisement> advertisements,
                           Set<String> hiddenIds) -> {
                              // Each Advertisement is changed in place: a target from the config
                              // maps is attached, or else defaultTargetNode is parsed as the
                              // target.
                              Map<String, AdsTarget> targets = pair.first;
                              Map<String, Session> sessions = pair.second;
                              for (Advertisement advertisement : advertisements) {
                                  AdsTarget target = targets.get(advertisement.targetId);
                                  if (target != null) {
                                      advertisement.entities.target = target;
                                  } else {
                                      try {
                                          advertisement.entities.target = mMapper.treeToValue(
                                                  advertisement.entities.defaultTargetNode, AdsTarget.class);
                                      } catch (Exception e) {
                                          // the target stays unset when the default one can't be read
                                      }
                                  }
                                  // A session ad whose sessionId is not among the non-personalized
                                  // sessions gets a null session, and filterHidden then drops it.
                                  // type must be non-null, because equals is called on it.
                                  if (advertisement.type.equals("ads.session")) {
                                      advertisement.attrs.session = sessions.get(advertisement.attrs.sessionId);
                                  }
                                  // This step only ever sets the flag to true and never clears it.
                                  if (hiddenIds.contains(advertisement.id)) {
                                      advertisement.hidden.status = true;
                                  }
                              }
                              return advertisements;
                          })
                );

        // Emits once all six sources have emitted, which withDefault bounds to about a second for
        // five of them. Each combination concatenates the filtered timeline, the filtered polls,
        // the recent item (only when non-null with at least one item), the filtered ads and the
        // unfiltered custom items. The result is sorted by timestamp, newest first, so
        // getTimeStamp must be non-null. flatMap with identity unwraps each combination's inner
        // Observable into its single sorted list.
        return Observable.combineLatest(
                     /*all timeline items*/ withDefault(wholeTimeline, Collections.<AbstractTimeLineContentItem>emptyList()),
                     /*all recent people items*/ withDefault(filteredRecentAttendees, null),
                     /*custom items*/ withDefault(customItems, Collections.<TimeLineItem>emptyList()),
                     /*account*/ withDefault(ownId, ""),
                     /*ads*/ ads,
                     /*polls*/ withDefault(mPollsReactiveDataset.getUpdates(), Collections.emptyList()),
                     (timeline, recentItem, custom, accountId, advertisements, polls) -> Observable
                             .concat(Observable.from(filterHidden(timeline, accountId, customStore)),
                                Observable.from(filterHidden(polls, accountId, customStore)),
                                recentItem != null && recentItem.getItems().size() > 0
                                        ? Observable.just(recentItem)
                                        : Observable.empty(),
                                Observable.from(filterHidden(advertisements, null, customStore)),
                                Observable.from(custom))
                             .toSortedList((TimeLineItem first, TimeLineItem second) ->
                                     second.getTimeStamp().compareTo(first.getTimeStamp())))
                .flatMap(rx.internal.util.UtilityFunctions.identity());
    }

    // emits the default value after a second unless the source emits first
    private <T> Observable<T> withDefault(Observable<T> source, T defaultValue) {
        // publish gives the timer and the output one shared subscription to source. takeUntil
        // stops the timer branch as soon as source emits. Example: if source emits at 300 ms, the
        // default is never seen; if it first emits at 2 s, the default comes at 1 s and the real
        // value follows.
        return source.publish(shared -> Observable
                .timer(1L, TimeUnit.SECONDS)
                .map((Long tick) -> defaultValue)
                .takeUntil(shared)
                .mergeWith(shared));
    }

    /**
     * Provides the startWith value in agregate, so stored attendees can show before the network
     * answers. A missing key reads as "[]" and gives an empty list, and any read or parse error is
     * logged and also gives an empty list. The work is handed to RxUtils.async together with the
     * io scheduler.
     */
    public Observable<List<Attendee>> cachedRecentItems() {
        return RxUtils.async(() -> {
            List<Attendee> list;
            try {
                String cache = mPreferences.getString(RECENT_ATTENDEES_KEY, "[]");
                List<Attendee> attendees = mMapper.readValue(
                        cache, mMapper.getTypeFactory()
                                .constructCollectionType(ArrayList.class, Attendee.class));
                list = Utils.filterNotNull(attendees);
            } catch (Exception e) {
                timber.log.Timber.e(e, "error reading attendees from storage");
                list = Collections.emptyList();
            }
            return list;
        }, Schedulers.io());
    }

    /**
     * Passes paginationKey in the first position of updateTimeline, which is the position
     * updateItems fills with topId. The limit of 30 matches what updateItems uses when one of the
     * bounds is missing.
     */
    public Observable<List<AbstractTimeLineContentItem>> loadOlder(String paginationKey) {
        return mReactiveDataFacade.updateTimeline(paginationKey, null, 30);
    }

    public Observable<List<AbstractTimeLineContentItem>> loadNewer(final String paginationKey) {
        return
                Observable.defer(() -> {
                    contentUpdates.onNext(null);
                    return Observable.zip(
                            mReactiveDataFacade.updateTimeline(null, paginationKey, -1),
                            mReactiveDataFacade.updateAdsAll().onErrorReturn((Throwable e) -> null),
                            mPollsReactiveDataset.update().onErrorReturn((Throwable e) -> null),
                            (timeline, advertisements, polls) -> timeline);
                })
                        .subscribeOn(Schedulers.computation());

    }

    public void updateItems(String topId, String bottomId) {
        // Example: with both ids non-null the limit is -1; with either id null it is 30. The
        // Observable returned by updateTimeline is not used here.
        int limit = (topId != null && bottomId != null) ? -1 : 30;

        mReactiveDataFacade.updateTimeline(topId, bottomId, limit);
    }

    /**
     * Returns a new list, but it also changes some inputs: display group photo lists are replaced
     * and poll vote times are overwritten. The predicate keeps an item when hidden is null, when
     * status is false, or when it was hidden by "owner" and the owner id equals ownId. Example:
     * {status true, by "owner"}, owner "a1" is kept for ownId "a1" and dropped for "b2"; by
     * "admin" it is dropped for everyone. A null ownId or ownerId never matches the owner
     * exception.
     */
    public static List<TimeLineItem> filterHidden(List<? extends TimeLineItem> toFilter,
                                                  String ownId,
                                                  Map<String, Object> customStore) {
        Func2<Hidden, String, Boolean> predicate = (hidden, ownerId) -> hidden == null
                || !hidden.status
                || "owner".equals(hidden.by) && ownerId != null && ownerId.equals(ownId);
        List<TimeLineItem> filtered = new ArrayList<>(toFilter.size());
        for (TimeLineItem item : toFilter) {
            // Posts are checked against the owner of their entry, so their authors still see posts
            // they hid themselves.
            if (item instanceof TimeLinePost) {
                TimeLinePost post = (TimeLinePost) item;
                if (predicate.call(post.entry.hidden, post.entry.owner.id)) {
                    filtered.add(item);
                }
            } else if (item instanceof TimeLineDisplayGroup) {
                TimeLineDisplayGroup displayGroup = (TimeLineDisplayGroup) item;
                // A group is kept only if at least one photo survives. Its entry list is replaced
                // by the survivors, which changes the group object that the caller passed in.
                List<TimeLinePhoto> filteredPhotos = new ArrayList<>(displayGroup.entry.size());
                for (TimeLinePhoto photo : displayGroup.entry) {
                    if (predicate.call(photo.entry.hidden, photo.entry.owner.id)) {
                        filteredPhotos.add(photo);
                    }
                }
                if (filteredPhotos.size() > 0) {
                    displayGroup.entry = filteredPhotos;
                    filtered.add(displayGroup);
                }
            } else if (item instanceof QuickPollTimeLineItem) {
                QuickPollTimeLineItem quickPoll = (QuickPollTimeLineItem) item;
                // The stored vote time is applied before the visibility checks, so it is set even
                // on polls that end up filtered out.
                fixVoteTimeIfPoll(quickPoll, customStore);

                // Polls pass a null owner, so the owner exception never applies. They are also
                // dropped when their type is QUICK_POLL_HIDDEN or their status is "draft".
                if (predicate.call(quickPoll.entry.hidden, null)
                        && quickPoll.getTimeLineType() != TimeLineItem.EntryType.QUICK_POLL_HIDDEN
                        && !"draft".equals(quickPoll.entry.status)) {
                    filtered.add(item);
                }
            } else if (item instanceof Advertisement) {
                Advertisement ads = (Advertisement) item;
                // hide session ads with deprecated sessionId reference (session not loaded)
                if ("ads.session".equals(ads.type) && ads.attrs.session == null) {
                    continue;
                }

                // don't show notifications from future, but now
                if (!"now".equals(ads.publish)
                    && System.currentTimeMillis() < ads.scheduledAt.time.getTime()) {
                    // The publish time is checked only when filterHidden runs on a new combination
                    // in agregate. A future ad therefore appears at the next emission after its
                    // time, not at the time itself.
                    continue;
                }

                if (ads.hidden.status) {
                    continue;
                }

                if (predicate.call(ads.hidden, null)) {
                    filtered.add(item);
                }
            } else if (item instanceof LikeStory
                    || item instanceof ReplyStory) {
                // Likes and replies follow the hidden state of the item they target, not their
                // own.
                if (predicate.call(((AbstractStory) item).entry.target.hidden, null)) {
                    filtered.add(item);
                }
            } else {
                // Any other item type is kept unchanged.
                filtered.add(item);
            }
        }
        return filtered;
    }

    /**
     * Stores the given map itself, not a copy, and the next aggregation reads it. A null map would
     * make fixVoteTimeIfPoll fail.
     */
    public void setCustomStore(Map<String, Object> customStore) {
        this.customStore = customStore;
    }

    /**
     * Looks up the key "showCongratsFor:" plus the poll id; for id "p7" the key is
     * "showCongratsFor:p7". The stored value must be a Long, or the cast throws
     * ClassCastException. When no value is stored, votedAt keeps its current value.
     */
    private static void fixVoteTimeIfPoll(QuickPollTimeLineItem item, Map<String, Object> customStore) {
        if (item != null) {
            String timeKey = "showCongratsFor:" + item.entry.id;
            Long votedAt = (Long) customStore.get(timeKey);
            if (votedAt != null) {
                item.entry.votedAt = votedAt;
            }
        }
    }
}
