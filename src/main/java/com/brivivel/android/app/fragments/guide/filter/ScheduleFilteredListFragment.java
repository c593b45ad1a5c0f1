/*
 * Shows the sessions of one schedule feature as a time-sorted list with day headers that can be
 * narrowed by track. The feature is looked up by featureId in the application config. Its days are
 * flattened into sessions, and for a personalized feature only the sessions listed for it in the
 * user's personal schedules are kept. getItems, filterItem, setItemsToAdapter and
 * getFilterFragment are this class's BaseFilteredListFragment hooks, and filterData is the
 * selection they share with the filter screen. The filter is offered only for a multi-track
 * feature whose sessions reach more than one known track. A sticky day header is refreshed on
 * every scroll and after each settled layout pass.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.schedule.SessionsRecyclerAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.schedule.SessionFragmentBuilder;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.providers.datasets.PersonalSchedulesDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.RxStateLinearLayoutManager;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ScheduleFilteredListFragment extends BaseFilteredListFragment<ScheduleFiltersFragment.ScheduleFilterData, Session, ScheduleFeature>
                                          implements AppStageInjectable {

    /**
     * Injected through injectMembers; used here only in onSessionClick to report an opened
     * session.
     */
    KeenHelper keenHelper;

    /**
     * Read in getItems for personalized features; only its first emitted value is used.
     */
    PersonalSchedulesDataset personalSchedulesDataset;

    /**
     * Handed to the adapter in onCreate, so it must already be injected when onCreate runs.
     */
    SessionReminderController sessionReminderController;

    /**
     * Key for featureFromConfig; copied from the fragment arguments by
     * ScheduleFilteredListFragmentBuilder.injectArguments.
     */
    String featureId;
    /**
     * Starts as an empty selection, which check treats as matching every session; replaced when
     * the arguments carry a filterData. createFilterFragment passes this object to the filter
     * screen's builder.
     */
    ScheduleFiltersFragment.ScheduleFilterData filterData = new ScheduleFiltersFragment.ScheduleFilterData();

    /**
     * Created in onCreate; getItems, setItemsToAdapter and onViewCreated use it with no null
     * check, so they depend on onCreate having run first.
     */
    private SessionsRecyclerAdapter mAdapter;

    @Override
    protected boolean isFilterApplicable(List<Session> items, ScheduleFeature feature) {
        return hasMultipleTracks(items, feature);
    }

    protected ScheduleFiltersFragment.ScheduleFilterData getCurrentFilterData() {
        return getFilterData();
    }

    @Override
    protected boolean filterItem(Session item, ScheduleFiltersFragment.ScheduleFilterData filterData) {
        return matchesFilter(item, filterData);
    }

    @Override
    protected BaseFilterFragment getFilterFragment(List<Session> items, ScheduleFeature feature) {
        return createFilterFragment(items, feature);
    }

    @Override
    protected ScheduleFiltersFragment.ScheduleFilterData getFilterData() {
        return filterData;
    }

    /**
     * Maps each emitted config to this fragment's feature; an exception thrown by
     * featureFromConfig inside map reaches subscribers as onError, not as a crash at call time.
     */
    @Override
    protected Observable<ScheduleFeature> getFeatureMetadataObservable() {
        return getBaseActivity().getHoustonProvider().getApplicationConfig()
                .map(this::featureFromConfig);
    }

    ScheduleFeature featureFromConfig(AppStageConfig appConfig) {
        // The cast expects the feature with this id to be a ScheduleFeature; another feature type
        // throws ClassCastException, and no match gives the IllegalStateException below.
        final ScheduleFeature scheduleFeature = (ScheduleFeature) appConfig.data.getFeatureById(featureId);

        if (scheduleFeature == null) {
            throw new IllegalStateException("Feature not found");
        }

        return scheduleFeature;
    }

    @Override
    protected Observable<Session> getItems(final ScheduleFeature feature) {
        // flatten days into sessions; a personalized schedule keeps only the user's sessions
        final Observable<Session> baseDataObservable =  Observable.from(feature.days)
                .flatMapIterable(ScheduleFilteredListFragment::sessionsOfDay);

        // Runs at call time, before anything is emitted, because the returned observable is lazy.
        mAdapter.setPersonalized(feature.isPersonalized());
        if (feature.isPersonalized()) {
            // The current personal schedules (the first value) start one filtered pass over the
            // flattened sessions.
            return personalSchedulesDataset
                    .getUpdates()
                    .first()
                    .switchMap(userSchedule -> itemsForFeature(
                            feature, baseDataObservable, userSchedule));
        } else {
            return baseDataObservable;
        }
    }

    static Iterable sessionsOfDay(Day day) {
        return day.sessions;
    }

    /**
     * userSchedule maps feature ids to session id lists. Example: {"f1": ["s2", "s5"]} with
     * feature f1 keeps only sessions s2 and s5. For a feature missing from the map the result is
     * empty and completes at once, so the list shows nothing.
     */
    static Observable<Session> itemsForFeature(final ScheduleFeature feature, Observable<Session> itemsObservable, Map<String, List<String>> userSchedule) {
        if (userSchedule.containsKey(feature.id)) {
            final List<String> datasetIds = userSchedule.get(feature.id);
            return itemsObservable.filter(session -> containsSession(datasetIds, session));
        } else {
            return Observable.empty();
        }
    }

    /**
     * List.contains compares ids with equals and scans the whole list, so each session costs one
     * pass over sessionIds.
     */
    static Boolean containsSession(List<String> sessionIds, Session session) {
        return sessionIds.contains(session.id);
    }

    protected boolean matchesFilter(Session event, ScheduleFiltersFragment.ScheduleFilterData filterData) {
        return filterData.check(event);
    }

    @Override
    protected void setItemsToAdapter(List<Session> items) {
        // Sorts the list passed in, in place, so the caller's list is reordered too.
        Collections.sort(items, ScheduleFeature.SESSION_TIME_SORT_COMPARATOR);
        mAdapter.setItems(items);
    }

    /**
     * Passes stripped copies of the sessions, the unique tracks in TRACKS_SORT_COMPARATOR order
     * and the current filterData to the filter screen through its builder's argument Bundle.
     */
    protected BaseFilterFragment createFilterFragment(List<Session> items, ScheduleFeature feature) {

        final ArrayList<StrippedSession> strippedSessions = new ArrayList<>(items.size());
        for (Session e : items) {
            strippedSessions.add(new StrippedSession(e));
        }

        return new ScheduleFiltersFragmentBuilder(
                strippedSessions,
                new ArrayList<>(getUniqueTracks(items, feature)),
                getFilterData()
        ).build();
    }

    protected boolean hasMultipleTracks(List<Session> events, ScheduleFeature feature) {
        // Both conditions matter. A multi-track feature whose sessions reach only known track a
        // gives a unique list of size 1, and so no filter.
        return isFeatureEnabled(feature) && getUniqueTracks(events, feature).size() > 1;
    }

    static Boolean isMultiTrack(ScheduleFeature feature) {
        return feature.settings.multiTrack;
    }

    @Override
    protected boolean isFeatureEnabled(ScheduleFeature feature) {
        // isMultiTrack unboxes feature.settings.multiTrack, which needs feature, settings and the
        // flag to be non-null. The false passed to Utils.nullSafe is the fallback result.
        return Utils.nullSafe(() -> isMultiTrack(feature), false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here, not in onViewCreated, so the adapter exists before getItems and
        // setItemsToAdapter call it.
        mAdapter = new SessionsRecyclerAdapter(getActivity(), sessionReminderController);
        mAdapter.setShowDayHeaders(true);

        mAdapter.setSessionClickListener(this::onSessionClick);
    }

    final void onSessionClick(Session session, int position) {
        // The feature id fills both the first and fourth arguments; the last argument is the fixed
        // label "feature".
        keenHelper.reportObjectDetails(
                session.featureId,
                session.type,
                session.id,
                session.featureId,
                "feature");

        // Replaces the activity's content with the detail screen for this session id, passing the
        // clicked session as its initial value.
        getBaseActivity().switchContent(new SessionFragmentBuilder(session.id).initialSession(session).build());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Header divider and list divider drawables; isNonZero is the integer test this decoration
        // is given.
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(
                getResources().getDrawable(R.drawable.divider_guide_section_header),
                getResources().getDrawable(R.drawable.divider_guide_list),
                ScheduleFilteredListFragment::isNonZero
        ));
        mRecyclerView.setAdapter(mAdapter);

        //init sticky header
        ViewGroup contentHolder = (ViewGroup)mStickyHeaderLayout.findViewById(R.id.sticky_content);
        contentHolder.addView(LayoutInflater.from(getContext())
                .inflate(R.layout.adapter_item_session_day_header, null, false));
        // Keeps the sticky header in step with the first visible items while the user scrolls.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mStickyHeaderLayout.doTheStickyThing(recyclerView, mAdapter);
            }
        });

        // refresh the sticky header once a layout pass has settled
        RxStateLinearLayoutManager layoutManager = new RxStateLinearLayoutManager(getActivity());
        // addOnDestroyViewSubscription ties this subscription to the view's lifetime. Pre-layout
        // passes are dropped. debounce holds each layout state until delayedIdleCheck's observable
        // emits, and a newer state restarts that wait, so a burst of passes yields one
        // updateSticky. interval ticks on a background scheduler, so observeOn moves the view work
        // back to the main thread.
        addOnDestroyViewSubscription(
                layoutManager.layoutStates
                        .filter(ScheduleFilteredListFragment::isNotPreLayout)
                        .debounce(this::delayedIdleCheck)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::updateSticky)
        );
        mRecyclerView.setLayoutManager(layoutManager);
    }

    static Boolean isNonZero(Integer integer) {
        return integer != 0;
    }

    static Boolean isNotPreLayout(RecyclerView.State state) {
        return !state.isPreLayout();
    }

    final Observable delayedIdleCheck(RecyclerView.State state) {
        // Ticks every 50 ms and completes with the first tick seen while the RecyclerView is idle.
        return Observable.interval(50L, TimeUnit.MILLISECONDS)
                .filter(this::isRecyclerIdle)
                .first();
    }

    final Boolean isRecyclerIdle(Long aLong) {
        return !mRecyclerView.isAnimating() && !mRecyclerView.isComputingLayout();
    }

    final void updateSticky(Object state) {
        mStickyHeaderLayout.doTheStickyThing(mRecyclerView, mAdapter);
    }

    /**
     * Keeps each track a session refers to if its id is declared in feature.tracks or is
     * "id_none", once per id, in first-seen order, then sorts. Example: declared tracks a and b,
     * sessions on [a, x] and [b, a]; x is dropped, a is kept once, and the result is a and b in
     * comparator order. The Track objects kept come from the sessions, matched only by id.
     */
    private ArrayList<Track> getUniqueTracks(List<Session> events, ScheduleFeature feature) {
        Map<String, Track> tracks = new HashMap<>(feature.tracks.size());
        for (Track track : feature.tracks) {
            tracks.put(track.id, track);
        }
        // the 'none' track is also accepted
        tracks.put("id_none", Track.none(getBaseActivity()));

        ArrayList<Track> uniqueList = new ArrayList<>();
        Set<String> processedIds = new HashSet<>();

        for (Session event : events) {
            final List<Track> eventTrackIds = event.getTrackList(getBaseActivity());
            for (Track track : eventTrackIds) {
                String id = track.id;
                if (!processedIds.contains(id) && tracks.containsKey(id)) {
                    processedIds.add(id);
                    uniqueList.add(track);
                }
            }
        }

        Collections.sort(uniqueList, ScheduleFeature.TRACKS_SORT_COMPARATOR);
        return uniqueList;
    }

    /**
     * Delegates to the component's inject overload for this class.
     */
    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
