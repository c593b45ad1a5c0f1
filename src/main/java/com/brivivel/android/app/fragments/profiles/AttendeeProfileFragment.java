/*
 * Shows one attendee's profile: an info header, the attendee's activity timeline with scroll
 * paging and swipe-to-refresh, a toolbar whose settings and contact-scan items depend on whether
 * the profile is the user's own, and a floating action menu for other attendees. onCreate builds
 * the long-lived streams around two subjects: updates, whose every tick restarts refresh and fetch
 * work, and isMeSubject, which onAttendeeLoaded fills by comparing a loaded attendee's id with
 * attendeeId. onViewCreated then wires those streams to the views, feeds streamer pages into the
 * adapter, and builds a readiness flag that turns true once both the activity list and the
 * attendee have emitted. Most remaining methods take one value and return one, in the shape of the
 * mapping, combining and action steps these chains use.
 */
package com.brivivel.android.app.fragments.profiles;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.HeaderViewAdapter;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.SocialAdapterContainer;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.ContactScanFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.AttendeeActivityItem;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeActivityItemsResponse;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.UserTimelineContent;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ItemStreamer;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MultipleListenerScrollable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;

public class AttendeeProfileFragment extends BaseAppFragment
        implements SocialAdapterContainer, AttendeeProfileHost, AppStageInjectable {

    /**
     * Dependency fields are package-visible and are filled by scope.inject in injectMembers.
     * onCreate already reads keenHelper, myAttendeeDataset and the other datasets, so injection
     * must happen before it runs.
     */
    SocialProvider socialProvider;
    HoustonProvider houstonProvider;
    ReactiveDataFacade reactiveDataFacade;

    MyAttendeeDataset myAttendeeDataset;
    BadgeTagsReactiveDataset badgeTagsReactiveDataset;
    HubSettingsReactiveDataset hubSettingsReactiveDataset;

    KeenHelper keenHelper;

    GuideActionFabController guideActionFabController;
    AttendeeInfoController attendeeInfoController;
    AttendeeSocialController attendeeSocialController;

    /**
     * Set from the fragment arguments by AttendeeProfileFragmentBuilder.injectArguments. It is
     * compared with the loaded attendee's id in onAttendeeLoaded and passed to every fetch.
     */
    String attendeeId;
    @BindView(R.id.recycler_view) ObservableRecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout) SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;
    @BindView(R.id.menu_fab) FloatingActionMenu mMenuFab;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindDimen(R.dimen.timeline_margin)
    int mItemsMargin;

    /**
     * Only ever set to true, in onAttendeeLoaded. It decides whether the settings menu item shows
     * and whether setupFab shows or hides the menu.
     */
    private boolean mIsOurAttendee = false;
    private boolean mShowContactScan = false;

    private LinearLayoutManager mLayoutManager;
    private TimeLineAdapter mTimeLineAdapter;

    /**
     * Seeded with a null tick, so every subscriber starts its work at once; each later emitUpdates
     * call sends another tick.
     */
    private BehaviorSubject<Void> updates = BehaviorSubject.create((Void) null);
    /**
     * Has no initial value, so chains keyed on it stay idle until onAttendeeLoaded pushes the
     * first true or false.
     */
    private BehaviorSubject<Boolean> isMeSubject = BehaviorSubject.create();

    private Observable<Attendee> mAttendeeObservable;

    /**
     * Pages the activity list; it is created in onCreate and asked for more items by refreshFrom.
     */
    private ItemStreamer<AttendeeActivityItem, AttendeeActivityItemsResponse> mStreamer;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_attendee_activity;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads attendeeId, so the arguments must already have been copied into the field.
        keenHelper.reportViewActivityScreenOf(attendeeId);

        mStreamer = ItemStreamer.createStreamer(AttendeeProfileNameFunc.create(this));

        // switchMap drops the inner stream of an older tick when a new tick arrives, so
        // overlapping refreshes do not pile up. The no-op subscriber discards the results.
        addOnDestroySubscription(
                updates
                        .asObservable()
                        .switchMap(AttendeeProfileVoidFunc.create(this))
                        .subscribe(RxUtils.nop())
        );


        addOnDestroySubscription(
                myAttendeeDataset
                .getUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AttendeeProfileAttendeeAction.create(this))
        );

        // distinctUntilChanged stops repeated equal isMe values from restarting the inner stream
        // of the switchMap.
        addOnDestroySubscription(
                isMeSubject
                        .distinctUntilChanged()
                        .switchMap(AttendeeProfileMeFunc.create(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(AttendeeProfileMeAction.create(this))
        );

        // Chooses the attendee source after the first distinct isMe value: the user's own dataset,
        // or a network fetch on each updates tick. The replay(1).refCount() chain shares one upstream
        // subscription among the several subscribers made in onViewCreated.
        mAttendeeObservable = isMeSubject
                .distinctUntilChanged()
                .switchMap(AttendeeProfileSelectUpdatesFunc.create(this))
                .replay(1)
                .refCount();

        // Created here rather than per view, so the adapter and the items it holds outlive view
        // recreation.
        mTimeLineAdapter = new TimeLineAdapter(this);
    }

    Observable fetchActivity(String token) {
        return socialProvider.activityFetch(token, attendeeId);
    }

    /**
     * zip emits once each of the three sources has produced a value; houstonProvider.refresh is
     * cut to its last value so it counts once. Any error from the three becomes a null result, so
     * the switchMap chain on updates does not terminate.
     */
    Observable refreshAll(Void ignore) {
        return Observable.zip(
                badgeTagsReactiveDataset.update(),
                hubSettingsReactiveDataset.update(),
                houstonProvider.refresh().last(),
                AttendeeProfileRefreshCombineFunc.getInstance()
        ).onErrorReturn(AttendeeProfileRefreshErrorFunc.getInstance());
    }

    /**
     * Both helpers return null because the subscriber on updates ignores the value.
     */
    static Object combineRefresh(List s, HubSettings hubSettings, Boolean integer) {
        return null;
    }

    static Object ignoreRefreshError(Throwable err) {
        return null;
    }

    /**
     * A null attendee, or one whose id differs from attendeeId, marks the profile as someone
     * else's. With attendeeId "a1", a loaded attendee "a1" sends true and gives the adapter that
     * id. An attendee "b2" sends false and leaves mIsOurAttendee as it was.
     */
    void onAttendeeLoaded(Attendee attendee) {
        if (attendee != null && attendee.id.equals(attendeeId)) {
            mIsOurAttendee = true;
            isMeSubject.onNext(true);
            mTimeLineAdapter.setMyAttendeeId(attendee.id);
        } else {
            isMeSubject.onNext(false);
        }
    }

    /**
     * Only the user's own profile can show the contact-scan item. true maps each hub-settings
     * update to its leads flag; false yields a single false.
     */
    Observable<Boolean> fetchContactScanSettings(Boolean isMeYouLooking) {
        timber.log.Timber.d("Is it Me You looking for %s", isMeYouLooking);
        return isMeYouLooking
                ? hubSettingsReactiveDataset.getUpdates().map(AttendeeProfileLeadsEnabledFunc.getInstance())
                : Observable.just(false);
    }

    static Boolean leadsEnabled(HubSettings hubSettings) {
        return hubSettings.leadsEnabled;
    }

    /**
     * Stores the flag before invalidating, because invalidateToolbarMenu reads it.
     */
    void updateContactScanMenu(Boolean showContactScan) {
        mShowContactScan = showContactScan;
        invalidateToolbarMenu();
    }

    /**
     * For the user's own profile the attendee comes from the local dataset. Otherwise each updates
     * tick, including the seeded first one, starts a network fetch and cancels any unfinished
     * earlier fetch.
     */
    Observable<Attendee> selectAttendeeUpdates(Boolean isMe) {
        timber.log.Timber.d("isMe == %b", isMe);

        return isMe
                ? myAttendeeDataset.getUpdates()
                : updates.switchMap(AttendeeProfileFetchFunc.create(this));
    }

    Observable<Attendee> fetchAttendee(Void ignore) {
        return socialProvider.attendeeFetch(attendeeId);
    }

    @Override
    public void injectMembers(AppStageComponent scope) {
        scope.inject(this);
    }

    /**
     * Errors are turned into plain completion here, so callers see the stream end instead of an
     * error.
     */
    @Override
    public Observable<Attendee> getAttendeeObservable() {
        return mAttendeeObservable.onErrorResumeNext(Observable.empty());
    }

    @Override
    public Observable<Boolean> isMe() {
        return isMeSubject;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Utils.setupDefaultToolbar(getBaseActivity(), mToolbar);

        mToolbar.setTitle(getTitle(getActivity()));
        createOptionsMenu();

        addOnDestroyViewSubscription(
                houstonProvider
                        .getApplicationColor()
                        .subscribe(AttendeeProfileColorAction.create(this))
        );

        // Starts in the progress state. Saving is turned off so a restored instance state cannot
        // bring back an earlier layout state.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        mProgressLayout.setSaveEnabled(false);

        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        // Inflated against mRecyclerView to get matching layout params but not attached, because
        // the adapter places these views in the list.
        View infoView = layoutInflater.inflate(R.layout.layout_attendee_info, mRecyclerView, false);
        View emptyView = layoutInflater.inflate(R.layout.empty_attendee_activity, mRecyclerView, false);
        View emptyViewTextView = emptyView.findViewById(R.id.activity_placeholder_text_view);
        View socialLayoutView = infoView.findViewById(R.id.attendee_social_layout);

        // The subscriptions returned by both controllers are tied to the view's lifetime.
        addOnDestroyViewSubscription(
                attendeeInfoController.bindView(infoView, getBaseActivity(), this)
        );

        addOnDestroyViewSubscription(
                attendeeSocialController.bindView(socialLayoutView, getBaseActivity(), this, socialNetworkManager)
        );

        HeaderViewAdapter<TimeLineAdapter> headerViewAdapter =
                new HeaderViewAdapter<>(Arrays.asList(infoView, emptyView), mTimeLineAdapter);

        MultipleListenerScrollable multipleListenerScrollable =
                new MultipleListenerScrollable(mRecyclerView);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Adds mItemsMargin below every row except the empty placeholder, so only the placeholder
        // gets no bottom gap.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (view != emptyView) {
                    outRect.bottom += mItemsMargin;
                }
            }
        });
        mRecyclerView.setAdapter(headerViewAdapter);

        // With LATEST backpressure, only the newest scroll token is kept when downstream is
        // slower.
        Observable<String> scrollRequest = Observable.fromEmitter(
                AttendeeProfileScrollProducer.create(this),
                rx.Emitter.BackpressureMode.LATEST);

        Observable<String> requestsObservable = mTimeLineAdapter.getUpdatesRequests()
                .map(AttendeeProfileUpdateRequestFunc.getInstance());
        // Merges refresh requests from the adapter with load-more tokens from scrolling. Scroll
        // tokens pass through throttleFirst(5, SECONDS) first, and each resulting token starts a refreshFrom.
        addOnDestroyViewSubscription(
                Observable.merge(
                        requestsObservable,
                        scrollRequest.throttleFirst(5L, TimeUnit.SECONDS)
                )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(AttendeeProfileTitleAction.create(this)));

        Observable<Map<String, Badge>> badgesObservable = reactiveDataFacade
                .getAttendeeAllUpdates()
                .flatMap(AttendeeProfileListFunc.getInstance());

        // withLatestFrom drops stream pages that arrive before the first badges map. combineLatest
        // then also waits for the user's own attendee and re-emits when either side changes.
        // replay(1).refCount shares this chain between the list subscriber and the readiness chain
        // below.
        Observable<List<AttendeeActivityItem>> itemsAndAttendeeObservable = Observable.combineLatest(
                mStreamer
                        .getStream(30)
                        .withLatestFrom(badgesObservable, AttendeeProfileMapCombineFunc.getInstance()),
                myAttendeeDataset.getUpdates(),
                AttendeeListPairFunc.getInstance()
        )
                .map(AttendeeProfilePairFunc.getInstance())
                .replay(1)
                .refCount();

        addOnDestroyViewSubscription(
                itemsAndAttendeeObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            AttendeeProfileListAction.create(this, emptyViewTextView),
                            AttendeeProfileErrorAction.getInstance()
                        )
        );

        final AttendeeVCardController vCardController = new AttendeeVCardController();

        // withLatestFrom drops attendee values that arrive before the first hub settings.
        Observable<Pair<Attendee, HubSettings>> attendeeAndSettings = mAttendeeObservable
                .withLatestFrom(hubSettingsReactiveDataset.getUpdates(), AttendeeSettingsPairFunc.getInstance())
                .observeOn(AndroidSchedulers.mainThread());

        addOnDestroyViewSubscription(
                attendeeAndSettings
                        .subscribe(
                                AttendeeProfileScrollPairAction.create(this, multipleListenerScrollable, vCardController),
                                AttendeeProfileFailureAction.create(this)
                        )
        );

        // materialize turns completion and error into ordinary values, so this subscriber sees the
        // attendee stream end without needing an error handler.
        addOnDestroyViewSubscription(
                mAttendeeObservable
                        .materialize()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(AttendeeProfileEventAction.create(this))
        );

        // Each side maps every value to true and starts with false, and the combine ANDs them. The
        // result is therefore true only after both the list and the attendee have emitted:
        // (false,false), then the list gives (true,false), then the attendee gives (true,true).
        // The identity filter passes only true, and an error becomes false, which is filtered out.
        addOnDestroyViewSubscription(
                Observable.combineLatest(
                        itemsAndAttendeeObservable
                                .map(AttendeeProfileAttendeesFunc.getInstance())
                                .startWith(false),
                        mAttendeeObservable
                                .map(AttendeeProfileAttendeeFunc.getInstance())
                                .startWith(false),
                        AttendeeProfileBooleanCombineFunc.getInstance()
                )
                        .onErrorReturn(AttendeeProfileErrorFunc.getInstance())
                        .filter(rx.internal.util.UtilityFunctions.identity())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                AttendeeProfileBooleanAction.create(this),
                                AttendeeProfileThrowableAction.create(this)
                        )
        );

        // Only true isMe values pass, and only once thanks to distinctUntilChanged, so this update
        // work is set up only for the user's own profile.
        addOnDestroyViewSubscription(
                isMeSubject
                        .filter(rx.internal.util.UtilityFunctions.identity())
                        .distinctUntilChanged()
                        .switchMap(AttendeeProfileBooleanFunc.create(this))
                        .switchMap(AttendeeProfileResumeFunc.create(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(AttendeeProfileStateAction.create(this))
        );

        mSwipeLayout.setOnRefreshListener(AttendeeProfileRefreshListener.create(this));
    }

    void setToolbarColor(Integer color) {
        mToolbar.setBackgroundColor(color);
    }

    /**
     * Registers a listener that pushes paging tokens into the emitter; scrolledDown records
     * whether the last scroll delta moved down.
     */
    void addScrollListener(final rx.Emitter<String> producer) {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private boolean scrolledDown = false;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrolledDown = dy > 0;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                loadMore(newState);
            }

            // Emits the id of the last activity item once the list settles at its end after scrolling down.
            private void loadMore(int newState) {
                // Fires only when scrolling stops, the last visible position reaches the adapter's
                // final index and the last movement was downward. A fling upward at the end
                // therefore loads nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && mLayoutManager.findLastVisibleItemPosition()
                        >= mTimeLineAdapter.getItemCount() - 1 && scrolledDown) {
                    String token = null;
                    // Walks backward to the newest activity item; for example, items [A1, X, A2,
                    // Y] give A2's id. With no activity item the token stays null and is still
                    // emitted.
                    for (int i = mTimeLineAdapter.getItemCount() - 1; i >= 0; i--) {
                        TimeLineItem item = mTimeLineAdapter.getItem(i);
                        if (item instanceof AttendeeActivityItem) {
                            token = item.getId();
                            break;
                        }
                    }
                    producer.onNext(token);
                }
            }
        });
    }

    static String requestToken(BaseSocialContentAdapter.UpdateRequest request) {
        return null;
    }

    /**
     * Shows the spinner and asks the streamer for up to 30 items starting at token, the same page
     * size as getStream(30). showActivity hides the spinner again when items arrive.
     */
    void refreshFrom(String token) {
        mSwipeLayout.setRefreshing(true);
        mStreamer.updateFromTo(token, null, 30);
    }

    /**
     * Collects the attendees into a single map from id to badge; when ids repeat, the later
     * attendee's badge wins.
     */
    static Observable mapAttendees(List<Attendee> attendees) {
        return Observable.from(attendees)
                .toMap(AttendeeIdFunc.getInstance(), AttendeeBadgeFunc.getInstance());
    }

    static String attendeeId(Attendee attendee) {
        return attendee.id;
    }

    static Badge attendeeBadge(Attendee attendee) {
        return attendee.badge;
    }

    /**
     * Mutates the items in place and returns the same list; items that are not UserTimelineContent
     * keep their badges.
     */
    static List replaceBadges(List<AttendeeActivityItem> items, final Map<String, Badge> badges) {
        final rx.functions.Func1 badgeLookup = AttendeeBadgeMapFunc.create(badges);
        for (AttendeeActivityItem item : items) {
            if (item instanceof UserTimelineContent) {
                UserTimelineContent content = (UserTimelineContent) item;
                content.replaceBadge(badgeLookup);
            }
        }
        return items;
    }

    /**
     * Prefers the badge in the map and falls back to the attendee's own. With the map {a1: B},
     * attendee a1 gets B and attendee b2 keeps its own badge.
     */
    static Badge badgeFor(Map<String, Badge> badges, Attendee attendee) {
        Badge badge = badges.get(attendee.id);
        if (badge == null) {
            badge = attendee.badge;
        }
        return badge;
    }

    /**
     * Passes a null id when the attendee in the pair is null, with an empty map as the third
     * argument.
     */
    static List filterActivity(Pair<List<AttendeeActivityItem>, Attendee> pair) {
        return TimeLineAgregator.filterHidden(pair.first,
                pair.second != null ? pair.second.id : null, Collections.emptyMap());
    }

    /**
     * The placeholder text shows only for an empty list; the refresh spinner stops in both cases.
     */
    void showActivity(View emptyViewTextView, List<AttendeeActivityItem> items) {
        emptyViewTextView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);

        mTimeLineAdapter.swap((List) items);

        mSwipeLayout.setRefreshing(false);
    }

    static void logActivityError(Throwable error) {
        timber.log.Timber.e(error, "attendee activity error");
    }

    /**
     * Reads pair.first.badge.attrs, so the attendee must carry a badge. The bookmark-and-notes
     * subscription lives until the view is destroyed.
     */
    void setupFab(com.github.ksoichiro.android.observablescrollview.Scrollable scrollable, AttendeeVCardController controller, Pair<Attendee, HubSettings> pair) {
        if (!mIsOurAttendee) {
            mMenuFab.showMenuButton(false);

            Utils.hideFABOnScroll(mMenuFab, scrollable);

            addOnDestroyViewSubscription(
                    guideActionFabController.bindBookmarkAndNotesButton(pair.first, mMenuFab, getBaseActivity())
            );

            FloatingActionButton vCardButton = ButterKnife.findById(mMenuFab, R.id.menu_vcard);
            controller.bindVCardButton(vCardButton, pair.first.badge.attrs, pair.second, getBaseActivity());

        } else {
            mMenuFab.hideMenuButton(false);
        }
    }

    void onFabError(Throwable error) {
        mMenuFab.hideMenuButton(false);
        timber.log.Timber.e(error, "failed to setup fab on attendee screen");
    }

    void hideRefresh() {
        mSwipeLayout.setRefreshing(false);
    }

    /**
     * Posts the stop to the swipe layout's message queue instead of calling it directly.
     */
    void postStopRefresh(rx.Notification event) {
        mSwipeLayout.post(AttendeeProfileStopRefreshRunnable.create(this));
    }

    /**
     * These helpers make up the readiness chain: the two always-true mappers mark that a value
     * arrived, and combines them, and alwaysFalse replaces an error.
     */
    static Boolean alwaysTrueList(List list) {
        return true;
    }

    static Boolean alwaysTrueAttendee(Attendee attendee) {
        return true;
    }

    static Boolean and(Boolean a, Boolean b) {
        return a && b;
    }

    static Boolean alwaysFalse(Throwable e) {
        return false;
    }

    void showContent(Boolean result) {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    void showProfileError(Throwable error) {
        mProgressLayout.switchState(ProgressLayout.State.ERROR, getString(R.string.can_not_load_attendee_details));
        timber.log.Timber.e(error, "attendee profile error");
    }

    /**
     * Ignores isMe and returns the shared updates subject, so every refresh tick passes through.
     */
    Observable<Void> updatesAfterIsMe(Boolean isMe) {
        return updates;
    }

    /**
     * materialize plus take(1) yields exactly one notification per tick, whether value, completion
     * or error, so a failed update does not end the outer chain.
     */
    Observable<rx.Notification<Attendee>> updateAttendee(Void ignore) {
        return myAttendeeDataset.update().materialize().take(1);
    }

    void hideRefreshOnDone(rx.Notification event) {
        mSwipeLayout.setRefreshing(false);
    }

    /**
     * Sends a tick through updates, which restarts every chain that switchMaps on it.
     */
    void emitUpdates() {
        updates.onNext((Void) null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.details);
    }

    @Override
    public void disableSwipeToRefresh(boolean disable) {
        // Inverts the flag: passing true turns swipe-to-refresh off.
        mSwipeLayout.setEnabled(!disable);
    }

    /**
     * The menu must be inflated before invalidateToolbarMenu looks up its items.
     */
    private void createOptionsMenu() {
        mToolbar.inflateMenu(R.menu.attendee_profile);
        mToolbar.setOnMenuItemClickListener(AttendeeProfileMenuListener.create(this));
        invalidateToolbarMenu();
    }

    /**
     * Returns true for the two handled items and false for any other. Settings is refused with an
     * alert when there is no network.
     */
    boolean onMenuItemClick(MenuItem item) {
        boolean result = true;
        if (item.getItemId() == R.id.menu_settings) {
            if (!Utils.isNetworkAvailable(getActivity())) {
                Utils.showAlert(getActivity(), getString(R.string.alert), getString(R.string.no_internet_connection));
            } else {
                getBaseActivity().switchContent(AppSettingsFragment.newInstance());
            }
        } else if (item.getItemId() == R.id.menu_qr) {
            getBaseActivity().switchContent(ContactScanFragment.newInstance());
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Settings shows only for the user's own profile; the scan item shows only when
     * updateContactScanMenu last stored true.
     */
    private void invalidateToolbarMenu() {
        mToolbar.getMenu().findItem(R.id.menu_settings).setVisible(mIsOurAttendee);
        mToolbar.getMenu().findItem(R.id.menu_qr).setVisible(mShowContactScan);
    }
}
