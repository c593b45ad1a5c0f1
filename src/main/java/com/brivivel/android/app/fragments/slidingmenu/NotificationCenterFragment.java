/*
 * Shows the notification center list and keeps it up to date. onViewCreated builds a
 * NotificationsAdapter and subscribes, on the main thread, to notifications combined with event
 * tuples; it also starts reminder updates and wires pull-to-refresh. onResume adds a polling loop
 * and a briefcase sync, both registered to end on pause, plus a one-off read of the first
 * notification's id. The injected fields are read in these callbacks, so injectMembers must have
 * run before the view is created. The static methods near the bottom take everything they use as
 * parameters.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.adapters.NotificationsAdapter;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.AbstractStory;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.NotificationReadBriefcase;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.NotifyingSwipeRefreshLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import timber.log.Timber;

public class NotificationCenterFragment extends BaseAppFragment implements AppStageInjectable {

    @AppId
    String appId;

    ReminderHelper reminderHelper;
    BriefcaseHelper briefcaseHelper;
    AppMetadataHelper appMetadataHelper;
    ReactiveDataFacade reactiveDataFacade;
    ProfileReactiveDataset profileReactiveDataset;
    HoustonProvider houstonProvider;

    /**
     * These four are assigned by NotificationCenterFragment$$ViewBinder.bind and nulled by its
     * unbinder, so they are usable only while the view exists.
     */
    @BindView(R.id.list)
    StickyListHeadersListView mListView;
    @BindView(R.id.no_notifications)
    View mNoNotificationsView;
    @BindView(R.id.no_notification_image_view)
    ImageView mNoNotificationsImageView;
    @BindView(R.id.list_swipe_refresh)
    NotifyingSwipeRefreshLayout mListSwipeRefresh;

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    public static NotificationCenterFragment newInstance() {
        return new NotificationCenterFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_notification_center;
    }

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);
        // Marks the fragment as taking part in the options menu, so the host calls its menu
        // callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keeps list rows from being drawn beneath the sticky section header.
        mListView.setDrawingListUnderStickyHeader(false);
        final NotificationsAdapter adapter = new NotificationsAdapter(getActivity(), appMetadataHelper, briefcaseHelper);
        mListView.setAdapter(adapter);
        // Reacts to every change notification from the adapter: the empty view is shown whenever
        // the adapter is empty after a change and hidden otherwise.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                mNoNotificationsView.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        // combineLatest emits only once both sources have produced a value, then again on each
        // update of either. observeOn moves delivery to the main thread because the adapter and
        // views are touched. The subscription is registered with addOnDestroyViewSubscription,
        // tying it to the view.
        addOnDestroyViewSubscription(
            Observable
                .combineLatest(
                    reactiveDataFacade.getNotifications(),
                    reactiveDataFacade.getEventTuplesListUpdates(),
                        ListPairFactory.getInstance()
                    )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        NotificationPairConsumer.create(this, adapter),
                        ViewCreatedErrorConsumer.getInstance())

        );

        addOnDestroyViewSubscription(
                reminderHelper.updateReminderNotifications()
        );
        setupSwipeToRefresh(mListSwipeRefresh);
    }

    // Receives the notifications list paired with the event tuples list
    final void showNotifications(NotificationsAdapter adapter, Pair pair) {
        List notifications = (List) pair.first;
        // Hidden first; the adapter observer shows it again if the swapped data turns out empty.
        mNoNotificationsView.setVisibility(View.GONE);
        List eventTuples = (List) pair.second;
        Timber.d(notifications.toString());
        Map map = new HashMap<>();
        // Builds a lookup from tuple.first.id to tuple.second. HashMap.put keeps the last entry
        // for a repeated id: tuples (A, x) then (A, y) leave A mapped to y.
        for (ReactiveDataFacade.EventCardTuple tuple : (List<ReactiveDataFacade.EventCardTuple>) eventTuples) {
            map.put(tuple.first.id, tuple.second);
        }
        adapter.swap(notifications, map);
        // The click listener is replaced on every emission, each time capturing the same adapter.
        mListView.setOnItemClickListener(NotificationItemClickListener.create(this, adapter));
    }

    final void openNotification(NotificationsAdapter adapter, AdapterView parent, View itemView, int position, long id) {
        // Only items that are AbstractStory open anything; any other notification type is ignored
        // on click.
        Notification item = adapter.getItem(position);
        if (item instanceof AbstractStory) {
            AbstractStory story = (AbstractStory) item;
            Intent intent = handleAbstractStoryClick(getBaseActivity(), story, appId);
            getBaseActivity().startActivity(intent);
        }
    }

    static void logListenError(Throwable throwable) {
        Timber.e(throwable, "error while listening for notifications");
    }

    private void setupSwipeToRefresh(final NotifyingSwipeRefreshLayout swipeRefreshLayout) {
        // The refresh spinner cycles through these four colours in the given order.
        swipeRefreshLayout.setColorSchemeResources(
                R.color.appearance_light_blue,
                R.color.appearance_green,
                R.color.appearance_yellow,
                R.color.appearance_red
        );
        swipeRefreshLayout.setOnRefreshListener(
            NotificationRefreshListener.create(this, swipeRefreshLayout)
        );
    }

    /**
     * doAfterTerminate stops the spinner after both success and error. The subscription is tied to
     * the view, so a refresh still running when the view goes away is dropped.
     */
    final void refreshNotifications(NotifyingSwipeRefreshLayout swipeRefreshLayout) {
        addOnDestroyViewSubscription(
                reactiveDataFacade
                        .updateNotifications()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(RefreshingStopAction.create(swipeRefreshLayout))
                        .subscribe(RefreshResultConsumer.getInstance(), RefreshErrorConsumer.getInstance())
        );
    }

    static void stopRefreshing(NotifyingSwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setRefreshing(false);
    }

    static void ignoreRefreshResult(List list) {
    }

    static void logRefreshError(Throwable throwable) {
        Timber.e(throwable, "");
    }

    /**
     * Post entries open PostDetailsFragment with the entry id and false. Every other target type
     * opens PhotoDetailsFragment with a one-element id array starting at index 0. It is static and
     * takes the context as a parameter, so callers need no fragment instance.
     */
    public static Intent handleAbstractStoryClick(Context context, AbstractStory story, String appId) {
        String eventId = story.getEvent();

        Intent intent;
        AbstractTimeLineContentEntry entity = story.entry.target;
        if (entity instanceof TimeLinePostContentEntry) {
            intent = ModalEventActivity.intent(context, appId, eventId, PostDetailsFragment.newInstance(entity.id, false));
        } else {
            intent = ModalEventActivity.intent(context, appId, eventId, PhotoDetailsFragment.newInstance(new String[]{entity.id}, 0));
        }
        return intent;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Periodically refresh notifications while the fragment is resumed
        ReactiveDataFacade reader = reactiveDataFacade;
        // interval(5, 60, SECONDS) first fires after 5 seconds and then every 60: resuming at t=0
        // requests updates at 5 s, 65 s, 125 s and so on until pause. flatMap lets an update that
        // takes longer than 60 seconds overlap the next one.
        addOnPauseSubscription(
                Observable.interval(5L, 60L, TimeUnit.SECONDS)
                .flatMap(ResumeTimerFunction.create(reader))
                .subscribe(ResumeListConsumer.getInstance(), ResumeErrorConsumer.getInstance())
        );

        BriefcaseHelper helper = this.briefcaseHelper;
        // Waits for the first non-null profile update, then works from that profile only;
        // switchMap drops the previous inner stream when a new outer value arrives.
        addOnPauseSubscription(
                profileReactiveDataset
                    .getUpdates()
                    .filter(RxUtils.notNull)
                    .first()
                    .flatMap(ResumeProfileFunction.create(helper))
                    .switchMap(ResumeListFunction.create(helper))
                .subscribe(NotificationsListConsumer.getInstance(), NotificationsThrowableConsumer.getInstance())
        );

        // Registered with addOnDestroySubscription rather than on pause, so it outlives
        // pause/resume cycles. take(1) passes on only the first notification's mapped value, and
        // an empty list completes without emitting anything.
        addOnDestroySubscription(
                reactiveDataFacade
                        .getNotifications()
                        .first()
                        .flatMapIterable(rx.internal.util.UtilityFunctions.identity())
                        .map(NotificationIdFunction.getInstance())
                        .take(1)
                        .subscribe(NotificationStringConsumer.create(this), NotificationErrorConsumer.getInstance())
        );
    }

    /**
     * The tick value is not used; every tick simply maps to a fresh updateNotifications call.
     */
    static Observable updateOnTick(ReactiveDataFacade facade, Long tick) {
        return facade.updateNotifications();
    }

    static void logNotificationsUpdated(List list) {
        Timber.d("notification updated");
    }

    static void logUpdateError(Throwable throwable) {
        Timber.e(throwable, "notification update error");
    }

    static Observable briefcaseSyncTicks(BriefcaseHelper helper, Profile profile) {
        // Emits an empty list right away, so the downstream sync starts immediately. Afterwards it
        // emits at most one briefcase list per minute: sample drops intermediate emissions and
        // emits nothing in a minute with no new value.
        return Observable.just(Collections.<Briefcase>emptyList()).concatWith(helper.getBriefcaseObservable().sample(1L, TimeUnit.MINUTES));
    }

    static Observable syncBriefcase(BriefcaseHelper helper, List list) {
        return helper.sync();
    }

    static void logBriefcaseSynced(List list) {
        // Expects a non-null list; the size is boxed to fill the %d placeholder.
        Timber.d("Briefcase synced, numbers of breifcases = %d", Integer.valueOf(list.size()));
    }

    static void logSyncError(Throwable throwable) {
        Timber.e(throwable, "Silent briefcase sync error");
    }

    final void saveReadNotification(String notificationId) {
        // Records the given id as read by saving a NotificationReadBriefcase through the briefcase
        // helper's saveLocal.
        briefcaseHelper.saveLocal(new NotificationReadBriefcase(notificationId));
    }

    static void logReadSaveError(Throwable throwable) {
        Timber.e(throwable, "error while ncRead saving");
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.notification_center);
    }

    @Override
    public boolean startInModalMode() {
        // Returning true asks the host to show this screen in modal mode.
        return true;
    }
}
