/*
 * Lists the quick polls of one session in a RecyclerView with pull-to-refresh. Loads are triggered
 * through the updates subject, which holds one signal from the start and gets more from
 * refreshUpdates and from adapter update requests. switchMap drops an older load once a newer
 * signal arrives, and results are delivered on the main thread. While the fragment is resumed,
 * scroll signals drive RxUtils.visibleScrollableItems, and visiblePollsObservable lists the quick
 * polls currently on screen.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.SocialAdapterContainer;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.PollsListResponse;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SessionPollsFragment extends BaseAppFragment implements SocialAdapterContainer,
        AppStageInjectable {

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout) SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;
    @BindDimen(R.dimen.timeline_margin) int mItemsMargin;

    SocialProvider socialProvider;
    KeenHelper keenHelper;
    HubSettingsReactiveDataset hubSettingsDataset;

    /**
     * Read from the sessionId argument by SessionPollsFragmentBuilder.injectArguments; used for
     * loading, error logs and view reports.
     */
    String sessionId;

    private TimeLineAdapter mSessionPollsAdapter;
    private LinearLayoutManager mLayoutManager;

    /**
     * Starts with a null value, so the switchMap in onViewCreated runs once as soon as it
     * subscribes; each later onNext asks for a reload.
     */
    final private rx.subjects.BehaviorSubject<Void> updates = rx.subjects.BehaviorSubject.create((Void) null);
    /**
     * Has no initial value, which is why onResume prepends one with startWith.
     */
    final private rx.subjects.PublishSubject<Void> scrolls = rx.subjects.PublishSubject.create();

    public static SessionPollsFragment newInstance(String sessionId) {
        return new SessionPollsFragmentBuilder(sessionId).build();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_session_polls;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made in onCreate rather than with the view, so loaded items survive when the view is
        // destroyed and recreated.
        mSessionPollsAdapter = new TimeLineAdapter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        mSwipeLayout.setColorSchemeResources(R.color.appearance_light_blue, R.color.appearance_light_blue,
                R.color.appearance_light_blue, R.color.appearance_light_blue);
        mProgressLayout.switchState(mSessionPollsAdapter.getItemCount() > 0
                ? ProgressLayout.State.CONTENT
                : ProgressLayout.State.PROGRESS);

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom += mItemsMargin;
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrolls.onNext((Void) null);
            }
        });
        mRecyclerView.setAdapter(mSessionPollsAdapter);
        mSwipeLayout.setOnRefreshListener(PollsRefreshListener.create(this));

        // Adapter update requests go through PollsUpdateRequestFunc into updates, so the adapter
        // can trigger a reload just as refreshUpdates does.
        addOnDestroyViewSubscription(
            mSessionPollsAdapter
                    .getUpdatesRequests()
                    .map(PollsUpdateRequestFunc.create())
                    .subscribe((rx.Observer) updates)
        );

        // load polls
        addOnDestroyViewSubscription(
                updates.switchMap(PollsVoidFunc.create(this))
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(PollsViewCreatedAction.create(this))
        );
    }

    final void refreshUpdates() {
        updates.onNext((Void) null);
        addOnDestroyViewSubscription(hubSettingsDataset.update().subscribe(RxUtils.nop()));
    }

    @Override
    public void disableSwipeToRefresh(boolean disable) {
        // noop
    }

    static Void toVoid(BaseSocialContentAdapter.UpdateRequest request) {
        return null;
    }

    /**
     * materialize turns values, the error and completion into Notification items, so a failed load
     * reaches the subscriber as data and does not end the outer updates stream.
     */
    final rx.Observable loadPolls(Void ignore) {
        return socialProvider
                .pollsForSession(sessionId)
                .flatMap(PollsNullListResponseFunc.create())
                .materialize();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.session_polls);
    }

    /**
     * Drops items that PollsNullItemFunc rejects and gathers the rest into one List; an empty or
     * fully filtered response still yields one empty list.
     */
    static rx.Observable pollItemsObservable(PollsListResponse response) {
        return rx.Observable
                        .from(response.items)
                        .filter(PollsNullItemFunc.create())
                        .toList()
                        .doOnNext(PollsNullListAction.create());
    }

    /**
     * Reduces to: hidden is null or hidden.status is false, the type is not QUICK_POLL_HIDDEN, and
     * status is not "draft". E.g. hidden null, status "live" and a normal type give true;
     * hidden.status true gives false.
     */
    static Boolean isPollVisible(QuickPollTimeLineItem item) {
        return !(!(item.entry.hidden == null
                    || !item.entry.hidden.status)
                    || item.getTimeLineType() == TimeLineItem.EntryType.QUICK_POLL_HIDDEN
                    || "draft".equals(item.entry.status));
    }

    /**
     * Sorts in place, in the reverse of the order that Utils.compareBy defines for the key
     * QuickPollTimeStampFunc extracts.
     */
    static void sortPollsByDate(List pollItems) {
        Collections.sort(pollItems,
                Collections.reverseOrder(Utils.compareBy(
                        QuickPollTimeStampFunc.create()
                )));
    }

    /**
     * Every notification, completion included, clears the refresh spinner and the progress state;
     * only onNext replaces the items, with a copy, and onError keeps the old items and reports to
     * the user.
     */
    final void onPollsLoaded(rx.Notification<List<TimeLineItem>> result) {
        mSwipeLayout.setRefreshing(false);
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        if (result.isOnNext()) {
            mSessionPollsAdapter.swap(new ArrayList<>(result.getValue()));
        } else if (result.isOnError()) {
            Utils.userError(getActivity(),
                    result.getThrowable(),
                    getString(R.string.unable_to_update_polls),
                    "session polls load failed for %s", sessionId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The leading null runs the visibility check once on resume without waiting for a scroll;
        // errors go to PollsResumeErrorAction.
        addOnPauseSubscription(
                RxUtils
                        .visibleScrollableItems(
                                scrolls.startWith((Void) null),
                                PollsResumeCallable.create(this))
                .subscribe(PollsResumeQuickPollAction.create(this),
                        PollsResumeErrorAction.create())
        );
    }

    final rx.Observable visiblePollsObservable() {
        // Both lookups return -1 (RecyclerView.NO_POSITION) when nothing is laid out; max clamps
        // that to 0.
        final int firstVisiblePosition = Math.max(0, mLayoutManager.findFirstVisibleItemPosition());
        final int lastVisiblePosition = Math.max(0, mLayoutManager.findLastVisibleItemPosition());
        // The +1 makes the range include the last position, but only when there are items, so an
        // empty adapter gives range(0, 0) and emits nothing. E.g. first 2 and last 5 give range(2,
        // 4), which covers positions 2 to 5.
        final int count = lastVisiblePosition - firstVisiblePosition + (mSessionPollsAdapter.getItemCount() > 0 ? 1 : 0);
        // Each position is mapped through TimeLineItemFunc with the adapter, and ofType keeps only
        // quick polls.
        return rx.Observable.range(firstVisiblePosition, count)
                .map(TimeLineItemFunc.create(mSessionPollsAdapter))
                .ofType(QuickPollTimeLineItem.class);
    }

    final void reportPollView(QuickPollTimeLineItem poll) {
        keenHelper.reportViewQuickPoll(poll.entry, "session", sessionId);
    }

    static void logReportError(Throwable error) {
        timber.log.Timber.e(error, "What the heck, error while poll reporting");
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}
