/*
 * Shows the event timeline in a RecyclerView whose first row is a header, and keeps it in step
 * with an aggregator. onCreate builds the adapter and gives its store to the aggregator;
 * onViewCreated sets up the views, toolbar hiding, the header from app config, swipe refresh and
 * scroll streams; onResume starts the aggregated item stream, a periodic reload and visibility
 * reporting. Scroll listeners write the shared followUpdates flag and scrollUpdates subject that
 * onNewItems and the visibility streams read. updateViewport and loadNewer convert layout
 * positions to adapter indexes by subtracting one for the header row. Subscriptions are released
 * at pause, view destruction or destroy, matching where they were added.
 */
package com.brivivel.android.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.PhotoActivity;
import com.brivivel.android.app.adapters.HeaderViewAdapter;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.SocialAdapterContainer;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.config.ConfigDetails;
import com.brivivel.android.app.model.config.EventConfigDetails;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.PersonalSchedulesDataset;
import com.brivivel.android.app.providers.timeline.FailedAction;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.HeaderView;
import com.brivivel.android.app.widget.ProgressLayout;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class TimeLineFragment extends BaseAppFragment implements SocialAdapterContainer, AppStageInjectable {

    /**
     * Request code passed to PhotoActivity and matched in onActivityResult to pick out the photo
     * result.
     */
    private final static int REQUEST_IMAGE = 1240;

    private static final int HEADERS_COUNT = 1;

    @Inject KeenHelper keenHelper;

    /**
     * The view fields below are filled by the companion view binder and set back to null by its
     * unbinder, so they are usable only while the view is bound.
     */
    @BindView(R.id.failed_posts_layout)
    LinearLayout mFailedPostsLayout;

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.new_items_button)
    TextView mNewItemsButton;

    @BindView(R.id.timeline_fab)
    FloatingActionMenu mActionMenu;

    @BindView(R.id.post_message_button)
    FloatingActionButton mMessageBtn;

    @BindView(R.id.post_photo_button)
    FloatingActionButton mPhotoBtn;

    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    /**
     * The color, drawables and margin are set by the same bind call but are not cleared on unbind.
     */
    @BindColor(R.color.dark_blue_sky)
    int mSecondaryColor;

    @BindDrawable(R.drawable.bg_new_items) Drawable newItemsBg;
    @BindDrawable(R.drawable.ic_message_fl) Drawable newMessage;
    @BindDrawable(R.drawable.ic_photo_fl) Drawable newPhoto;

    @BindDimen(R.dimen.timeline_margin)
    int mItemsMargin;

    @Inject @ForApplication SharedPreferences appPreferences;

    @Inject ReactiveDataFacade dataFacade;
    @Inject HoustonProvider houstonProvider;
    @Inject TimeLineAgregator aggregator;
    @Inject LocalTimelineManager localTimelineManager;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject PersonalSchedulesDataset personalSchedulesDataset;
    @Inject MyAttendeeDataset attendeeDataset;
    @Inject MyAttendeeDataset myAttendeeDataset;
    @Inject FlowUtils flowUtils;

    /**
     * Created in onCreate, so the adapter and its items outlive view recreation, while the layout
     * manager is rebuilt in each onViewCreated.
     */
    TimeLineAdapter mTimeLineAdapter;
    LinearLayoutManager mLayoutManager;

    /**
     * True while the header row is fully visible (set in CustomScroller.onScrolled); onNewItems
     * then swaps in new items and jumps to the top instead of holding the reading position.
     */
    boolean followUpdates = true;
    /**
     * Emits once per scroll callback and is passed to the visibility streams started in onResume,
     * so poll and ad visibility is checked again as the list moves.
     */
    rx.subjects.PublishSubject<Void> scrollUpdates = rx.subjects.PublishSubject.create();

    /**
     * Cached state, so disableSwipeToRefresh only logs and touches the layout when the value
     * really changes.
     */
    private boolean swipeDisabled = false;

    /**
     * Stays null when the activity has no toolbar, which is why scrollToTop checks it.
     */
    private ToolbarScrollListener mStateUpdateListener;

    public static TimeLineFragment newInstance() {

        return new TimeLineFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_timeline;
    }

    @Override
    public boolean isBelowToolbar() {
        return true;
    }

    @OnClick(R.id.post_message_button)
    public void sendMessage() {

        // Without a network only the alert is shown; no login flow is subscribed.
        if (!Utils.isNetworkAvailable(getActivity())) {
            Utils.showAlert(getActivity(), getString(R.string.alert), getString(R.string.no_internet_connection));
            return;
        }

        // The flow's subscription is released when the fragment is destroyed.
        addOnDestroySubscription(
                flowUtils.loginedAction(TimeLineMessageAction.create(this), getBaseActivity())
        );
    }

    /**
     * Opens the compose screen with null, where onActivityResult passes the chosen photo's file
     * Uri.
     */
    void openSendMessage() {
        getBaseActivity().switchContent(SendMessageFragment.newInstance(null));
    }

    @OnClick(R.id.post_photo_button)
    public void sendPhoto() {

        if(!Utils.isNetworkAvailable(getActivity())) {
            Utils.showAlert(getActivity(), getString(R.string.alert), getString(R.string.no_internet_connection));
            return;
        }

        addOnDestroySubscription(
                flowUtils.loginedAction(TimeLineSendPhotoAction.bind(this), getBaseActivity())
        );

    }

    /**
     * The result comes back to onActivityResult under REQUEST_IMAGE.
     */
    void openPhotoActivity() {
        Intent intent = new Intent(getActivity(), PhotoActivity.class);
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        keenHelper.reportViewTimeline();

        // The aggregator is given the adapter's custom store, so both work on the same store for
        // the fragment's lifetime.
        mTimeLineAdapter = new TimeLineAdapter(this);
        aggregator.setCustomStore(mTimeLineAdapter.getCustomStore());

        // Refreshes the current attendee and passes its id to the adapter, and again on each
        // change (a login); no attendee gives a null id, and an error a null id too.
        addOnDestroySubscription(
                attendeeDataset.getUpdates()
                        .mergeWith(attendeeDataset.update())
                        .map(AttendeeItemFunction.getInstance())
                        .onErrorReturn(AttendeeErrorFunction.getInstance())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(TimeLineAttendeeIdConsumer.bind(mTimeLineAdapter))
        );
    }

    /**
     * Null-safe: no attendee maps to a null id for the adapter.
     */
    static String attendeeId(Attendee attendee) {
        return attendee != null ? attendee.id : null;
    }

    /**
     * Ignores the error and yields null, so a failed attendee lookup is handled as no attendee.
     */
    static String nullOnError(Throwable throwable) {
        return null;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mActionMenu.setClosedOnTouchOutside(true);

        Utils.setFamColor(mActionMenu, mSecondaryColor);

        // DrawableCompat.wrap may return a different object, so the field is replaced before
        // tinting; otherwise the tint could miss on older platforms.
        newItemsBg = android.support.v4.graphics.drawable.DrawableCompat.wrap(newItemsBg);
        android.support.v4.graphics.drawable.DrawableCompat.setTint(newItemsBg, mSecondaryColor);
        Utils.setBackgroundSavePadding(mNewItemsButton, newItemsBg);

        newMessage = android.support.v4.graphics.drawable.DrawableCompat.wrap(newMessage);
        newPhoto = android.support.v4.graphics.drawable.DrawableCompat.wrap(newPhoto);

        android.support.v4.graphics.drawable.DrawableCompat.setTint(newMessage, mSecondaryColor);
        android.support.v4.graphics.drawable.DrawableCompat.setTint(newPhoto, mSecondaryColor);

        mMessageBtn.setImageDrawable(newMessage);
        mPhotoBtn.setImageDrawable(newPhoto);

        mLayoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView.setLayoutManager(mLayoutManager);
        // Adds mItemsMargin below every row, the header row included.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom += mItemsMargin;
            }
        });

        addOnDestroyViewSubscription(
                localTimelineManager.getFakeUpdates()
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(TimeLineViewCreatedListConsumer.bind(this))
        );

        // The spinner stays until the first onNewItems switches the layout to content.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);

        Toolbar toolbar = getBaseActivity().getToolbar();
        // Built even without a toolbar: this layout becomes the single header row, holding the
        // optional toolbar padding view and the HeaderView.
        LinearLayout linearLayout = new LinearLayout(getActivity());

        if (toolbar != null) {

            // The failed-posts strip is pushed below the toolbar, and the toolbar is put back
            // fully shown in case a previous scroll left it hidden.
            mFailedPostsLayout.setPadding(0, toolbar.getHeight(), 0, 0);
            toolbar.setTranslationY(0);

            int actionBarSize = Utils.getActionBarSize(getActivity());
            // The refresh spinner starts at the action bar's height and ends 64dp lower; for
            // example a 168px bar at density 3 gives an end of 168 + 192 = 360px.
            float progressOffset =
                    actionBarSize + 64 * getResources().getDisplayMetrics().density;

            mSwipeRefreshLayout.setProgressViewOffset(true, actionBarSize, (int) progressOffset);

            linearLayout.setOrientation(LinearLayout.VERTICAL);
            // The padding view keeps the first content below the toolbar that overlays the list.
            linearLayout.addView(Utils.createToolbarPaddingView(getActivity()));

            mStateUpdateListener = new ToolbarScrollListener(toolbar, actionBarSize);
            mRecyclerView.addOnScrollListener(mStateUpdateListener);

            // Subscriptions.create runs the bound action when the subscription is unsubscribed, so
            // the toolbar handling is undone together with the view's teardown.
            addOnDestroyViewSubscription(
                    rx.subscriptions.Subscriptions
                            .create(TimeLineToolbarAction.bind(this, toolbar))
            );
        }

        HeaderView headerView = new HeaderView(getActivity());

        linearLayout.addView(headerView);

        // The header list has one entry, so every layout-manager position is one more than the
        // adapter index it shows.
        mRecyclerView.setAdapter(new HeaderViewAdapter<>(
                Collections.singletonList(linearLayout), mTimeLineAdapter));

        // combineLatest waits until config and color have both emitted, then rebinds the header
        // each time either one changes.
        addOnDestroyViewSubscription(
                rx.Observable.combineLatest(
                        houstonProvider.getApplicationConfig(),
                        houstonProvider.getApplicationColor(),
                        AppStageConfigPairFunction.getInstance()
                )
                      .subscribe(TimeLineHeaderConsumer.bind(headerView))
        );

        mSwipeRefreshLayout.setOnRefreshListener(TimeLineRefreshListener.create(this));
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.appearance_light_blue,
                R.color.appearance_green,
                R.color.appearance_yellow,
                R.color.appearance_red
        );

        // throttleLast passes on only the last value of each one-second window, so a burst of
        // events leads to at most one call per second on the main thread.
        addOnDestroyViewSubscription(
                rx.Observable
                        .create(TimeLineSubscriberAction.create(this))
                        .throttleLast(1, TimeUnit.SECONDS)
                        .filter(TimeLineIntegerFunc.getInstance())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(TimeLineViewCreatedIntConsumer.bind(this))
        );

        addOnDestroyViewSubscription( // reload the viewport or the polls when the adapter asks for it
                mTimeLineAdapter
                        .getUpdatesRequests()
                        .subscribe(TimeLineUpdateRequestConsumer.bind(this))
        );

        // After recreation the aggregator is told the visible range right away instead of waiting
        // for resume.
        if (savedInstanceState != null) updateViewport();
    }

    /**
     * Rebuilds the failed-post rows, redraws the list and reports the viewport again, because the
     * list contents may have shifted.
     */
    final void onFailedPostsLoaded(List<FailedAction> failedActions) {
        updateFailedPosts(failedActions);
        mTimeLineAdapter.notifyDataSetChanged();

        updateViewport();
    }

    /**
     * Removing the hiding listener stops later scrolls of this list from moving the toolbar.
     */
    final void resetToolbar(Toolbar toolbar) {
        toolbar.setTranslationY(0);
        mRecyclerView.removeOnScrollListener(mStateUpdateListener);
    }

    /**
     * A single-app config shows its appearance; any other config shows an event card tinted with
     * appColor. A cast that doesn't match the config type, or a missing field, lands in the catch
     * and shows the placeholder.
     */
    static void bindHeader(HeaderView headerView, Pair<AppStageConfig, Integer> data) {

        int appColor = data.second;
        ConfigDetails configDetails = data.first.data;

        try {
            if (configDetails.isSingle()) {
                headerView.setApperence(((AppConfigDetails) configDetails)
                        .appearance);
            } else {
                headerView.setEventCard(((EventConfigDetails) configDetails)
                        .card, appColor);
            }
        } catch (Exception ignored) {

            headerView.showPlaceholder();
        }
    }

    /**
     * Loads newer timeline items and triggers three independent refreshes whose emitted values are
     * discarded; all four subscriptions end with the fragment or its view.
     */
    final void refreshAll() {
        loadNewer();
        addOnDestroySubscription(houstonProvider.refresh().subscribe(RxUtils.nop()));
        addOnDestroySubscription(hubSettingsDataset.update().subscribe(RxUtils.nop()));
        addOnDestroySubscription(personalSchedulesDataset.update().subscribe(RxUtils.nop()));
    }

    /**
     * Each call attaches a new CustomScroller, which forwards every scroll-state change to the
     * subscriber and may load older items.
     */
    final void addScrollSubscriber(rx.Subscriber subscriber) {
        mRecyclerView.addOnScrollListener(new CustomScroller(this, subscriber));
    }

    static Boolean isFirstItem(Integer position) {
        return position == 0;
    }

    final void onViewportChanged(Integer pos) {
        updateViewport();
    }

    /**
     * Any other request value is ignored.
     */
    final void onUpdateRequest(BaseSocialContentAdapter.UpdateRequest updateRequest) {
        if (updateRequest == BaseSocialContentAdapter.UpdateRequest.VIEWPORT) {
            updateViewport();
        } else if (updateRequest == BaseSocialContentAdapter.UpdateRequest.POLLS) {
            loadNewer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // debounce delivers a list only after 200ms without a newer one, so a burst of aggregator
        // changes gives a single onNewItems call.
        addOnPauseSubscription(
                aggregator
                        .agregate()
                        .debounce(200, TimeUnit.MILLISECONDS)
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeOn(rx.schedulers.Schedulers.computation())
                        .subscribe(TimeLineResumeListConsumer.bind(this))
        );

        // Ticks first after 2 seconds and then every 60 seconds, on the main thread, until pause.
        addOnPauseSubscription(
                rx.Observable.interval(2, 60, TimeUnit.SECONDS)
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(TimeLineResumeLongConsumer.bind(this))
        );

        addOnPauseSubscription(
                RxUtils.visibleScrollableItems(scrollUpdates, TimeLineResumeSupplier.bind(this))
                        .subscribe(TimeLineResumeQuickPollConsumer.bind(this), TimeLineResumeFailureConsumer.getInstance())
        );

        addOnPauseSubscription(
                RxUtils.visibleScrollableItems(scrollUpdates, TimeLineResumeItemsSupplier.bind(this))
                        .subscribe(TimeLineResumeAdvertisementConsumer.bind(this), TimeLineResumeLogErrorConsumer.getInstance())
        );

        // Resuming reports the current visible range so the aggregator refreshes those items.
        updateViewport();
    }

    /**
     * When following, new items replace the list and it jumps to the top. Otherwise it tries to
     * keep the same item at the top of the screen, or, if items were inserted above the old first
     * item, offers a button instead of swapping.
     */
    final void onNewItems(List<TimeLineItem> list) {
        timber.log.Timber.d("new items arrived, size = %d", list.size());
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);

        if (followUpdates) {
            mTimeLineAdapter.swap(list);
            scrollToTop();
            mNewItemsButton.setVisibility(View.INVISIBLE);
        } else {

            // This is a layout position including the header, so the item index used below is this
            // value minus one, clamped at zero.
            int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
            int firstVisibleItemOffsetFromTop = 0;
            boolean newItemBelowFirst = false;
            int firstVisibleItemOffset = 0;

            if (mTimeLineAdapter.getItemCount() > 0) {
                String currentTopItemId = mTimeLineAdapter.getItem(0).getId();
                String currentVisibleItemId = mTimeLineAdapter
                        .getItem(Math.max(firstVisibleItem - 1, 0)).getId();

                // Finds the visible item in the new list. For example, position 5 shows old index
                // 4; if that id is now at index 7, the offset is 3 and position 8 is restored
                // after the swap.
                for (int i = 0; i < list.size(); ++i) {
                    TimeLineItem item = list.get(i);

                    if (item.getId() != null && item.getId().equals(currentVisibleItemId)) {
                        firstVisibleItemOffset = i - Math.max(firstVisibleItem - 1, 0);
                        break;
                    }
                }

                // Starts at 1: the old top item found at index 1 or later means items arrived
                // above it. Found at index 0, or not found, the list is swapped in place.
                for (int i = 1; i < list.size(); ++i) {
                    TimeLineItem item = list.get(i);

                    if (item.getId() != null && item.getId().equals(currentTopItemId)) {
                        newItemBelowFirst = true;
                        break;
                    }
                }
            }

            // Pixel top of the first attached child, negative when it is partly scrolled off,
            // reused so the list doesn't jump after the swap.
            View firstVisibleItemView = mLayoutManager.getChildAt(0);
            if (firstVisibleItemView != null) {
                firstVisibleItemOffsetFromTop = firstVisibleItemView.getTop();
            }

            if (newItemBelowFirst) {
                mNewItemsButton.setVisibility(View.VISIBLE);
                // The new list is captured in the click listener and only swapped in when the user
                // taps the button.
                mNewItemsButton.setOnClickListener(TimeLineListClickListener.bind(this, list));
            } else {
                mTimeLineAdapter.swap(list);

                firstVisibleItem += firstVisibleItemOffset;
                // A negative position is clamped to zero before scrolling.
                firstVisibleItem = firstVisibleItem < 0 ? 0 : firstVisibleItem;

                mLayoutManager.scrollToPositionWithOffset(
                        firstVisibleItem, firstVisibleItemOffsetFromTop);
                mNewItemsButton.setVisibility(View.INVISIBLE);
            }
        }

        // Every path ends by stopping a pull-to-refresh spinner.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    final void onNewItemsButtonClick(List<TimeLineItem> list, View view) {
        mTimeLineAdapter.swap(list);
        scrollToTop();
        mNewItemsButton.setVisibility(View.INVISIBLE);
    }

    final void onReloadTick(Long tick) {
        loadNewer();
    }

    /**
     * Visible items narrowed to quick polls, for view reporting.
     */
    final rx.Observable<QuickPollTimeLineItem> visibleQuickPollItems() {
        return getVisibleTimeLineItems()
                .ofType(QuickPollTimeLineItem.class);
    }

    final void reportQuickPoll(QuickPollTimeLineItem item) {
        keenHelper.reportViewQuickPoll(item.entry);
    }

    static void logPollError(Throwable error) {
        timber.log.Timber.w("What the heck, error while poll reporting");
    }

    final rx.Observable visibleAdvertisements() {
        return getVisibleTimeLineItems()
                .ofType(Advertisement.class);
    }

    final void reportAd(Advertisement ad) {
        // The attendee id comes from the attendee stream set up in onCreate and is null when no
        // attendee is known.
        keenHelper.reportAdsView(ad, mTimeLineAdapter.getMyAttendeeId());
    }

    static void logAdError(Throwable error) {
        timber.log.Timber.w("What the heck, error while ads reporting");
    }

    @Override
    public void onStop() {
        // Closes the action menu without animation, so it doesn't reopen expanded.
        mActionMenu.close(false);
        super.onStop();
    }

    protected void scrollToTop() {
        mLayoutManager.scrollToPosition(0);
        if (mStateUpdateListener != null) {
            mStateUpdateListener.show();
        }
    }

    /**
     * Converts visible positions to item indexes. With positions 0 to 3 visible, min is 0 and
     * lastVisibleItem 2, so range(0, 3) yields items 0, 1 and 2; an empty adapter gives a count of
     * 0.
     */
    private rx.Observable<TimeLineItem> getVisibleTimeLineItems() {
        int min = Math.max(0, mLayoutManager.findFirstVisibleItemPosition() - 1);
        int lastVisibleItem = Math.max(0, mLayoutManager.findLastVisibleItemPosition() - 1);
        int lastMax = min + (lastVisibleItem - min);

        return rx.Observable
                .range(min, lastMax - min + (mTimeLineAdapter.getItemCount() > 0 ? 1 : 0))
                .map(mTimeLineAdapter::getItem);
    }

    /**
     * Takes the id of the first content item in adapter order, or null when there is none. The
     * in-memory list makes the blocking call return at once.
     */
    private void loadNewer() {
        final String newerItemId = (String) rx.Observable.from(mTimeLineAdapter.getItems())
                .ofType(AbstractTimeLineContentItem.class)
                .map(TimeLineNewerItemFunction.getInstance())
                .toBlocking()
                .firstOrDefault((Object) null);//returns the most newer item id

        // materialize().first() turns the first event, whether item, error or completion, into one
        // notification, so the consumer runs exactly once on any outcome.
        addOnDestroyViewSubscription(
                aggregator.loadNewer(newerItemId)
                        .materialize()
                        .first()
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(TimeLineLoadNewerConsumer.bind(this))
        );
    }

    static String loadNewerItemId(AbstractTimeLineContentItem item) {
        return item.id;
    }

    /**
     * Stops the spinner whatever kind of notification ended the load.
     */
    final void stopRefreshing(rx.Notification ignored) {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Tells the aggregator the id range of the visible items plus about one screen below. For
     * example, positions 3 to 8 give min 2 and lastVisibleItem 7, so lastMax is 7 + 5 = 12, capped
     * at the last index. Before layout the positions are -1, so lastMax falls below min and
     * nothing is sent.
     */
    private void updateViewport() {
        int min = Math.max(0, mLayoutManager.findFirstVisibleItemPosition() - 1);
        int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition() - 1;

        // also covers one more viewport's worth of items below the visible ones
        int lastMax = lastVisibleItem + (lastVisibleItem - min);
        lastMax = Math.min(lastMax, mTimeLineAdapter.getItemCount() - 1);

        if (min < 0 || lastMax < min) {
            return;
        }

        rx.observables.BlockingObservable viewportItems = rx.Observable
                .from(mTimeLineAdapter.getItems())
                .skip(min)
                .take(lastMax - min + 1)
                .ofType(AbstractTimeLineContentItem.class)
                .map(TimeLineViewportItemFunction.getInstance())
                .toBlocking();

        // A window starting at the top sends a null min id, leaving the range open above; both ids
        // come from content items only.
        final String minId = min == 0 ? null : (String) viewportItems.firstOrDefault((Object) null);
        final String maxId = (String) viewportItems.lastOrDefault(null);

        aggregator.updateItems(minId, maxId);
    }

    static String viewportItemId(AbstractTimeLineContentItem item) {
        return item.id;
    }

    @Override
    public void disableSwipeToRefresh(boolean disable) {
        if (swipeDisabled != disable) {
            swipeDisabled = disable;

            timber.log.Timber.d("disable swipe to refresh, %b", disable);

            mSwipeRefreshLayout.setEnabled(!disable);
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.timeline);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        timber.log.Timber.d("onActivityResult, data = %s", data);
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful PhotoActivity result is used; its image path extra becomes a file Uri
        // for the compose screen.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_IMAGE) {
            getBaseActivity().switchContent(SendMessageFragment.newInstance(
                            Uri.fromFile(new File(data.getStringExtra("PhotoActivity.RESULT_IMAGE_PATH")))
                    )
            );
        }
    }

    /**
     * Rebuilds one row per failed action; with no activity attached the strip is left empty. A row
     * that fails to build is logged and skipped while the others are still added.
     */
    public void updateFailedPosts(List<FailedAction> failedActions) {
        mFailedPostsLayout.removeAllViews();

        if (getActivity() != null) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());

            for (FailedAction failedAction : failedActions) {
                try {
                    View view = inflater.inflate(R.layout.adapter_item_failed_post, mFailedPostsLayout, false);
                    TextView itemText = (TextView) view.findViewById(R.id.text);
                    ImageView buttonCancel = (ImageView) view.findViewById(R.id.btn_cancel);

                    itemText.setText(failedAction.text);
                    // Tapping the text retries the action; the cancel icon discards it.
                    itemText.setOnClickListener(TimeLineFailedRetryClickListener.bind(failedAction));
                    buttonCancel.setOnClickListener(TimeLineFailedDiscardClickListener.bind(failedAction));

                    mFailedPostsLayout.addView(view);
                } catch (Exception e) {
                    timber.log.Timber.e(e, "Can not add failed post");
                }
            }
        }
    }

    static void retryFailedAction(FailedAction failedAction, View ignored) {
        failedAction.retry.call();
    }

    static void discardFailedAction(FailedAction failedAction, View ignored) {
        failedAction.cancel.call();
    }

    @Override
    public void injectMembers(AppStageComponent appComponent) {
        appComponent.inject(this);
    }

    // Reports scroll state changes and loads older items once the end of the list is reached
    static class CustomScroller extends RecyclerView.OnScrollListener {
        
        final TimeLineFragment fragment;
        final rx.Subscriber subscriber;
        /**
         * True from the start of an older-items load until finishLoading, so one load never
         * overlaps another.
         */
        public boolean loading;
        private boolean scrolledDown = false;
        /**
         * Time of the last delivered older-items batch; zero lets the first load through at once.
         */
        private long lastLoadTime = 0;

        CustomScroller(TimeLineFragment fragment, rx.Subscriber subscriber) {
            this.fragment = fragment;
            this.subscriber = subscriber;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Each state change is forwarded before the load check runs.
            subscriber.onNext(newState);
            handleScrollIdle(newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Following is on only while the header row at position 0 is fully visible.
            fragment.followUpdates = fragment.mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0;
            fragment.scrollUpdates.onNext((Void) null);

            // Reflects only the latest scroll delta, so the last movement before idle decides
            // whether to load.
            scrolledDown = dy > 0;
        }

        private void handleScrollIdle(int newState) {

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int lastVisibleItemPosition = fragment.mLayoutManager.findLastVisibleItemPosition();
                // Because of the header row the last item sits at position itemCount, so this
                // fires once the last or second-to-last item is visible after a downward scroll,
                // with no load running and the cooldown passed.
                if (lastVisibleItemPosition >= fragment.mTimeLineAdapter.getItemCount() - 1
                        && scrolledDown
                        && !loading
                        && canLoadOlder()) {
                    String olderItemId = null;

                    // Walks back from the end to the oldest content item; olderItemId stays null
                    // if there is none.
                    for (int i = fragment.mTimeLineAdapter.getItemCount() - 1; i >= 0; --i) {
                        TimeLineItem item = fragment.mTimeLineAdapter.getItem(i);

                        if (item instanceof AbstractTimeLineContentItem) {
                            olderItemId = ((AbstractTimeLineContentItem) item).id;
                            break;
                        }
                    }

                    loading = true;

                    int lastCompletelyVisibleItemPosition =
                            fragment.mLayoutManager.findLastCompletelyVisibleItemPosition();


                    // The spinner is shown only when the very last item (position itemCount) is
                    // fully visible.
                    if (lastCompletelyVisibleItemPosition == fragment.mTimeLineAdapter.getItemCount()) {
                        fragment.mSwipeRefreshLayout.setRefreshing(true);
                    }

                    // Errors become an empty stream, so a failure only ends the load; results
                    // arrive two seconds late on the main thread, and the after-terminate action
                    // runs once the stream ends.
                    fragment.addOnDestroyViewSubscription(
                            fragment.aggregator.loadOlder(olderItemId)
                                    .onErrorResumeNext(rx.Observable.empty())
                                    .delay(2, TimeUnit.SECONDS)
                                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                    .doAfterTerminate(TimeLineRefreshAction.bind(this))
                                    .subscribe(TimeLineLoadedConsumer.bind(this), TimeLineErrorConsumer.getInstance())
                    );
                }
            }
        }

        final void finishLoading() {
            loading = false;

            fragment.mSwipeRefreshLayout.setRefreshing(false);
        }

        void markLoadTime(List<TimeLineItem> ignored) {
            lastLoadTime = System.currentTimeMillis();
        }

        static void logLoadError(Throwable throwable) {
            timber.log.Timber.e(throwable, "timeline load more failed");
        }

        /**
         * Allows a new load only more than 5 seconds after the last batch; for example, a batch at
         * time t blocks loads until t + 5000 ms.
         */
        private boolean canLoadOlder() {
            return lastLoadTime + 5000 < System.currentTimeMillis();
        }
        
    }

    // Slides the toolbar and the overlay views out while scrolling down and back in while scrolling up
    class ToolbarScrollListener extends RecyclerView.OnScrollListener {

        /**
         * scrollBase is the scrolled distance at which the toolbar counts as fully shown; progress
         * is (scrolledDistance − scrollBase) / toolbarHeight, clamped to 0..1.
         */
        private int scrollBase = 0;
        private int scrolledDistance;
        private int toolbarHeight;

        private int scrollState = RecyclerView.SCROLL_STATE_IDLE;
        private Toolbar toolbar;
        private float toolbarProgress = 0f;

        ToolbarScrollListener(Toolbar toolbar, int toolbarHeight) {
            this.toolbar = toolbar;
            this.toolbarHeight = toolbarHeight;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            scrollState = newState;

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // When scrolling stops the toolbar snaps: it hides only when at least half hidden
                // and the list has moved at least one toolbar height, otherwise it is shown.
                if (toolbarProgress >= 0.5 && scrolledDistance >= toolbarHeight) {
                    hide();
                } else {
                    show();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            scrolledDistance += dy;
            // For example, height 168, base 100 and distance 184 give progress 0.5. At 0 or 1 the
            // base moves with the distance, so reversing direction reacts at once.
            toolbarProgress = Math.max(0, Math.min(1, ((float) scrolledDistance - scrollBase) / toolbarHeight));
            if (toolbarProgress == 1) {
                scrollBase = scrolledDistance - toolbarHeight;
            } else if (toolbarProgress == 0) {
                scrollBase = scrolledDistance;
            }
            // Views follow the finger only while dragging; during a fling only the progress
            // changes, and the snap waits for idle.
            if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {

                toolbar.setTranslationY(-(toolbarProgress * toolbarHeight));

                // The new-items button and the failed-posts strip slide with the toolbar so they
                // stay just below it.
                mNewItemsButton.setTranslationY(-(toolbarProgress * toolbarHeight));
                mFailedPostsLayout.setTranslationY(-(toolbarProgress * toolbarHeight));
            }
        }

        public void show() {
            toolbar.animate().translationY(0);

            mNewItemsButton.animate().translationY(0);
            mFailedPostsLayout.animate().translationY(0);

            toolbarProgress = 0;
            // Resetting the base makes the next scroll measure from the shown state.
            scrollBase = scrolledDistance;
        }

        public void hide() {
            toolbar.animate().translationY(-toolbarHeight);

            mNewItemsButton.animate().translationY(-toolbarHeight);
            mFailedPostsLayout.animate().translationY(-toolbarHeight);

            toolbarProgress = 1;
            // Setting the base one toolbar height back makes progress compute as 1, so upward
            // scrolling starts revealing it at once.
            scrollBase = scrolledDistance - toolbarHeight;
        }
    }
}
