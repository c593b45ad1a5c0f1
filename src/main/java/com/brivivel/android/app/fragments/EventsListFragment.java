/*
 * Shows events as grouped cards under a header, with search filtering and pull-to-refresh.
 * onCreate starts an event-list update and merges the latest event tuples with the latest search
 * text into one main-thread stream. onViewCreated subscribes to that stream and to the application
 * config, so every new list or query rebuilds the adapter through bindEvents. Injected fields must
 * be set before onCreate, which uses reactiveDataFacade at once.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.EventCardAdapter;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.ReactiveDataFacade.EventCardTuple;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.HeaderView;
import com.brivivel.android.app.widget.ProgressLayout;
import com.github.ksoichiro.android.observablescrollview.ObservableListView;

import java.util.ArrayList;
import java.util.List;

public class EventsListFragment extends SearchableFragment implements AppStageInjectable {
    HoustonProvider houstonProvider;
    ReactiveDataFacade reactiveDataFacade;
    @AppId String appId;
    @ForApplication SharedPreferences globalPrefs;

    @BindView(R.id.list) ObservableListView list;
    @BindView(R.id.swipe_layout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;
    @BindView(R.id.empty_text) TextView mEmptyTextView;

    /**
     * Built once in onCreate and subscribed again in each onViewCreated, with the subscription
     * tied to the view's lifetime.
     */
    private rx.Observable<Pair<List<EventCardTuple>, String>> mPairObservable;

    public static EventsListFragment newInstance() {
        return new EventsListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Subscribed only to start the update and ended on destroy. The list itself is read from
        // getEventTuplesListUpdates below.
        addOnDestroySubscription(reactiveDataFacade.updateEventTuplesList()
                .subscribe(RxUtils.nop()));

        // combineLatest emits only after both sources have produced a value. After that it emits
        // on each emission of either source, pairing the newest list with the newest search text.
        mPairObservable = rx.Observable.combineLatest(
                reactiveDataFacade.getEventTuplesListUpdates(),
                searchObs,
                Pair::create
        ).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_events;
    }

    @Override
    public void onViewCreated(View v, Bundle args) {
        super.onViewCreated(v, args);

        // The progress state stays until the first pair or an error arrives.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);

        //add event header view as head view for listview
        HeaderView eventHeaderView = new HeaderView(getActivity());
        FrameLayout headerContainer = new FrameLayout(getActivity());
        // The header sits in a FrameLayout with AbsListView.LayoutParams, the parameter type that
        // ListView rows use.
        AbsListView.LayoutParams headerViewLp = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerContainer.setLayoutParams(headerViewLp);
        headerContainer.addView(eventHeaderView, 0);
        list.addHeaderView(headerContainer);

        // Each config emission restyles the header, and configureHeader handles bad config itself.
        addOnDestroyViewSubscription(
                houstonProvider.getApplicationConfig()
                        .subscribe(config -> configureHeader(eventHeaderView, config))
        );

        addOnDestroyViewSubscription(
                mPairObservable.subscribe(
                        pair -> bindEvents(eventHeaderView, pair),
                        this::showError)
        );

        setupSwipeToRefresh(mSwipeRefreshLayout);
    }

    /**
     * Any exception is logged and the header placeholder is shown. This includes config.data not
     * being an AppConfigDetails and a null config.
     */
    static void configureHeader(HeaderView eventHeaderView, AppStageConfig config) {
        try {
            AppConfigDetails appConfigDetails = (AppConfigDetails) config.data;
            timber.log.Timber.d("appConfigDetails.appearance: " + appConfigDetails.appearance);
            eventHeaderView.setApperence(appConfigDetails.appearance, true);
        } catch (Exception e) {
            timber.log.Timber.e(e, "ERROR");
            eventHeaderView.showPlaceholder();
        }
    }

    /**
     * Rebuilds the whole list from one pair. It drops hidden events and hidden cards of unattended
     * events, filters by search text when present, and groups with DataUtils.sortEvents. Each
     * group then gets a separator view followed by its own EventCardAdapter inside one
     * MergeAdapter.
     */
    final void bindEvents(HeaderView eventHeaderView, Pair<List<EventCardTuple>, String> pair) {
        boolean hasActiveEvents = false;
        List<EventCardTuple> tuples = new ArrayList<>(pair.first);
        List<EventCardTuple> eventCards = new ArrayList<>();

        // skip hidden events, and hidden cards of events that were not attended
        for (EventCardTuple tuple : tuples) {
            Event event = tuple.first;
            EventCard eventCard = tuple.second;
            // A null hidden field means the event is visible.
            if (event.hidden != null && event.hidden.status) continue;

            // A hidden card stays when event.attended is true and is dropped when it is false.
            if (eventCard.isHidden() && !event.attended) {
                continue;
            }
            eventCards.add(tuple);
        }

        // The state depends on the list before searching. A search with no matches still shows
        // CONTENT, and mEmptyTextView reports the empty result.
        mProgressLayout.switchState(eventCards.isEmpty()
                ? ProgressLayout.State.EMPTY
                : ProgressLayout.State.CONTENT);

        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        List<EventCardTuple> eventsToShow = new ArrayList<>();
        // With search text present, the header is hidden and only cards that Utils.match accepts
        // for the text are kept.
        if (!TextUtils.isEmpty(pair.second)) {
            eventHeaderView.setVisibility(View.GONE);
            String eventCode = pair.second;
            for (EventCardTuple eitem : eventCards) {
                if(Utils.match(eventCode, eitem.second)){
                    eventsToShow.add(eitem);
                }
            }
            // The text is set on every pass but shown only when no card matched.
            mEmptyTextView.setText(getString(R.string.no_results_found_for_s, eventCode));
            mEmptyTextView.setVisibility(eventsToShow.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            eventsToShow.addAll(eventCards);
            eventHeaderView.setVisibility(View.VISIBLE);
            mEmptyTextView.setVisibility(View.GONE);
        }

        DataUtils.SortedData<ReactiveDataFacade.EventCardTuple> data = DataUtils.sortEvents(getActivity(), eventsToShow);

        com.commonsware.cwac.merge.MergeAdapter adapter = new com.commonsware.cwac.merge.MergeAdapter();
        // Sections appear in the order of data.groups.
        for (String group : data.groups) {
            // false makes the separator row disabled, so it cannot be clicked.
            adapter.addView(getSeparator(group),false);
            adapter.addAdapter(new EventCardAdapter(getActivity(), data.data.get(group)));
        }
        list.setAdapter(adapter);

        //handle list emptiness
        boolean emptyList = (adapter.getCount() == 0);
        hasActiveEvents = !emptyList;
        // The listener is set again on every rebind.
        list.setOnItemClickListener(this::onEventClick);

        setHasContent(hasActiveEvents);
    }

    final void onEventClick(AdapterView<?> parent, View view, int position, long id) {
        // Because a header was added, ListView wraps the adapter, so position counts the header
        // row. Header and separator items are not EventCardTuple and are ignored.
        Object item = list.getAdapter().getItem(position);
        if (item instanceof EventCardTuple) {
            Event event = ((EventCardTuple) item).first;
            // isCheckedIn dereferences attendee and unboxes a Boolean, and Utils.nullSafe is given
            // FALSE as its fallback.
            boolean hasApp = Utils.nullSafe(() -> isCheckedIn(event), Boolean.FALSE).booleanValue();
            // Checked in with access opens MainActivity. No access shows an alert whatever the
            // check-in state. Access without check-in shows the event's card fragment.
            if (hasApp && event.access) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                //mark event as opened
                Utils.eventOpened(event.id, globalPrefs);
                BaseAppActivity.putArgs(intent, appId, event.id);
                startActivity(intent);
            } else if (!event.access) {
                Utils.showAlert(getBaseActivity(), getString(R.string.event_access_denied));
            } else {
                EventCardFragment cardFragment = EventCardFragment.newInstance(event.id);
                getBaseActivity().switchContent(cardFragment);
            }
        }
    }

    static Boolean isCheckedIn(Event event) {
        return event.attendee.checkedIn;
    }

    final void showError(Throwable throwable) {
        // Hidden so that the error state is not covered by a no-results message.
        mEmptyTextView.setVisibility(View.GONE);
        mProgressLayout.switchState(ProgressLayout.State.ERROR);
        timber.log.Timber.e(throwable, "ERROR");
    }

    private void setupSwipeToRefresh(final SwipeRefreshLayout mSwipeRefreshLayout) {
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshEvents(mSwipeRefreshLayout));
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.appearance_light_blue,
                R.color.appearance_green,
                R.color.appearance_yellow,
                R.color.appearance_red);
    }

    final void refreshEvents(SwipeRefreshLayout swipe) {
        // Both refreshes start together. materialize turns each item, error and completion into a
        // notification, so the spinner stops on the first one, whether the update succeeds or
        // fails.
        houstonProvider.refresh();
        reactiveDataFacade
                .updateEventTuplesList()
                .materialize()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(notification -> onRefreshFinished(swipe, notification));
    }

    /**
     * The notification is not examined, and repeated calls only set refreshing to false again.
     */
    static void onRefreshFinished(SwipeRefreshLayout swipe, rx.Notification subscription) {
        swipe.setRefreshing(false);
    }

    private View getSeparator(String separator) {
        // With a null root, the layout parameters on the separator's root element are not applied.
        TextView newText = (TextView) LayoutInflater.from(getActivity()).
                inflate(R.layout.events_separator, null);

        newText.setText(separator);
        return newText;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.events);
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}
