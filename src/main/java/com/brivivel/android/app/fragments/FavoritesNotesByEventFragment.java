/*
 * Shows the user's favorites grouped by event, one row per event with a name, an icon and a count
 * of favorites, and opens that event's favorites pager when a row is tapped.
 * splitBriefcasesByEvent turns briefcase lists into a map from event id to feature ids.
 * buildBookmarksEventList and getBookmarksEvent turn each entry into a row from the event's saved
 * or freshly pulled config, and the sorted list reaches the adapter on the main thread.
 * Pull-to-refresh pushes into the updates subject, which starts a briefcase sync whose outcome
 * only stops the spinner or reports an error.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.bookmarks.BookmarksEvent;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.model.briefcase.FeatureItemBriefcase;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.ConfigDetails;
import com.brivivel.android.app.model.config.EventConfigDetails;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.OperatorToObservableSet;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FavoritesNotesByEventFragment extends BaseAppFragment
        implements AppStageInjectable {

    /**
     * Used both to choose the component for each event and to pick out the app's own entry when
     * sorting and on click.
     */
    @AppId
    String appId;

    /**
     * When true, favorites on the app's own event are grouped under "s_" + appId rather than
     * appId.
     */
    @IsSingle
    boolean isSingle;

    BriefcaseHelper briefcaseHelper;
    ReactiveDataFacade reactiveDataFacade;
    AppMetadataHelper appMetadataHelper;
    ProfileReactiveDataset profileDataset;
    HubSettingsReactiveDataset hubSettingsDataset;
    
    @BindView(R.id.empty) View mEmptyView;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout) SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Created in onCreate, so it outlives any single view; each onViewCreated attaches it to the
     * new RecyclerView.
     */
    private EventFavoritesAdapter mAdapter;

    /**
     * Fed by the refresh listener and read by the sync chain in onViewCreated; a PublishSubject
     * replays nothing, so only pulls made after that subscription trigger a sync.
     */
    private rx.subjects.PublishSubject<Void> updates = rx.subjects.PublishSubject.create();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // appMetadataHelper and appId are dereferenced here and in the click lambda, so injection
        // must have filled them before onCreate runs.
        mAdapter = new EventFavoritesAdapter(getBaseActivity(), appMetadataHelper.getApplicationIconDrawable());
        mAdapter.setClickListener(eventCard -> {
            String eventId = eventCard.eventId;
            // The app's own row opens the pager with a null event id. For example, with appId
            // "a1", both "a1" and "s_a1" give null, while "e7" is passed through unchanged.
            String stageEventId = appId.equals(eventId) || ("s_" + appId).equals(eventId) ? null : eventId;
            getBaseActivity().switchContent(FavoritesNotesPagerFragment.newInstance(appId, stageEventId));
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Skips calling setAdapter when the same adapter is already attached.
        if (mRecyclerView.getAdapter() != mAdapter) {
            mRecyclerView.setAdapter(mAdapter);
        }
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(getResources().getDrawable(R.drawable.divider_guide_section_header),
                getResources().getDrawable(R.drawable.divider_guide_list), 1));

        // Pull-to-refresh stays off until a non-null profile arrives, and only a social app turns
        // it on.
        mSwipeRefreshLayout.setEnabled(false);
        // Each non-null profile emission re-reads isSocial on the main thread. In a social app,
        // pull-to-refresh turns on once a profile is known.
        addSubscription(profileDataset.getUpdates()
                .filter(RxUtils.notNull)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((profile -> mSwipeRefreshLayout.setEnabled(appMetadataHelper.isSocial()))));

        if (appMetadataHelper.isSocial()) {
            // The listener is installed only if the app was social when the view was created;
            // every pull emits one event into updates.
            mSwipeRefreshLayout.setOnRefreshListener(() -> updates.onNext((Void) null));
            mSwipeRefreshLayout.setColorSchemeResources(R.color.appearance_light_blue, R.color.appearance_green,
                    R.color.appearance_yellow, R.color.appearance_red);
        } else {
            mSwipeRefreshLayout.setEnabled(false);
        }
        
        // Only onChanged is overridden, which is enough because setEvents reports through
        // notifyDataSetChanged. Until the first list arrives, the empty view keeps whatever
        // visibility the layout gave it.
        RecyclerView.AdapterDataObserver mAdapterDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mEmptyView.setVisibility(mAdapter.getItemCount() == 0
                        ? View.VISIBLE : View.GONE);
            }
        };
        mAdapter.registerAdapterDataObserver(mAdapterDataObserver);
        // Wrapping the unregister call as a subscription means the same teardown that releases the
        // other subscriptions also detaches the observer. Without it, the adapter would go on
        // updating an empty view from a destroyed layout.
        addSubscription(rx.subscriptions.Subscriptions.create(() -> mAdapter.unregisterAdapterDataObserver(mAdapterDataObserver)));

        // switchMap drops an unfinished list build whenever a newer briefcase map arrives, so a
        // slow, older result cannot overwrite a newer one.
        addSubscription(splitBriefcasesByEvent(briefcaseHelper, appId, isSingle)
                .switchMap(this::buildBookmarksEventList)
                .doOnNext(bookmarksEvents -> {
                    // Collections.sort is stable, so the second sort keeps the name order within
                    // each key. For rows Zeta (id appId), Alpha and Beta, the first pass gives
                    // Alpha, Beta, Zeta and the second gives Zeta, Alpha, Beta. In single mode the
                    // app's key is "s_" + appId, which does not equal appId, so that row sorts by
                    // name with the rest.
                    Collections.sort(bookmarksEvents, Utils.compareBy(e -> e.name));
                    Collections.sort(bookmarksEvents, Utils.compareBy(e -> e.eventId.equals(appId) ? 0 : 1));
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((bookmarksEvents) -> {
                    mAdapter.setEvents(bookmarksEvents);
                    timber.log.Timber.d("Event are %s", bookmarksEvents.toString());
                }));

        // switchMap abandons an earlier sync when a new pull arrives. materialize turns a sync
        // error into an ordinary notification, so the subscription outlives the failure and later
        // pulls still sync.
        addSubscription(updates.switchMap(v -> briefcaseHelper.sync().materialize())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((notification) -> {
                    // Runs for every notification, including completion, so the spinner stops
                    // however the sync ends.
                    mSwipeRefreshLayout.setRefreshing(false);
                    if (notification.isOnNext()) {
                        timber.log.Timber.d("breifcases synced");
                    } else if (notification.isOnError()) {
                        Utils.userError(getActivity(), notification.getThrowable(), getString(R.string.can_not_update_favorites), "Briefcases sync error");
                    }
                }));
    }

    /**
     * For each briefcase list it emits a map from event id to the set of feature ids favorited in
     * that event. Entries that are not FeatureItemBriefcase, or are hidden, are left out. Each
     * group's key is unique, so toMap sees no duplicate keys, and an empty list yields an empty
     * map. Example: isSingle, appId "a1", briefcases (a1,f1), (a1,f2), (e2,f3) give
     * {"s_a1":{f1,f2}, "e2":{f3}}.
     */
    private static rx.Observable<Map<String, Set<String>>> splitBriefcasesByEvent(final BriefcaseHelper briefcaseHelper, final String appId, final boolean isSingle) {
        return briefcaseHelper.getBriefcaseObservable()
                .switchMap(f -> rx.Observable.from(f)
                        .ofType(FeatureItemBriefcase.class)
                        .filter(b -> !b.isBriefcaseHidden())
                        // in single-event mode the app's own event is grouped under the "s_" prefixed id
                        .groupBy(b -> {
                            String event = b.getEvent();
                            return isSingle && appId.equals(event)
                                    ? "s_" + appId : event;
                        })
                        .flatMap(group -> {
                            String event = group.getKey();
                            rx.Observable<String> featureItems = group.map(FeatureItemBriefcase::getFeature);
                            // Collects a group's feature ids into one Set, so the same feature
                            // favorited twice in an event counts once.
                            rx.Observable<Set<String>> itemIdsObs = featureItems.lift(OperatorToObservableSet.<String>instance());
                            timber.log.Timber.d("set bookmarks id collected");
                            return itemIdsObs.map(ids -> Pair.create(event, ids));
                        })
                        .toMap(pair -> pair.first, pair -> pair.second));
    }

    /**
     * Builds one row per map key, with the size of that key's set as the count. flatMap emits rows
     * in completion order, not key order, which is why the caller sorts afterwards. An event whose
     * load fails is dropped, so the list can be shorter than the map; an empty map gives an empty
     * list.
     */
    rx.Observable<List<BookmarksEvent>> buildBookmarksEventList(Map<String, Set<String>> eventIds) {
        return rx.Observable.from(eventIds.keySet())
                .flatMap(eventId -> {
                    // The provider comes from that event's own component, so each row reads its
                    // own event's config.
                    HoustonProvider provider = getComponentForEvent(eventId).getHoustonProvider();
                    timber.log.Timber.d("returning obs");
                    return getBookmarksEvent(eventId, provider, eventIds.get(eventId).size());
                })
                .toList();
    }

    /**
     * Reads the saved config on the io scheduler; if that emits null, it pulls and caches a fresh
     * one instead. An app config becomes a row named by its appearance label, or by the
     * application name when the label is empty, and gets the "APP_ICON" marker the adapter
     * recognises. An event config becomes a row with the card's name and icon URL.
     */
    private rx.Observable<BookmarksEvent> getBookmarksEvent(final String eventId, final HoustonProvider houstonProvider, final int number) {
        timber.log.Timber.d("before checking houston");
        return houstonProvider.getSavedConfigObservable()
                .subscribeOn(
                        rx.schedulers.Schedulers.io()
                )
                .doOnNext((t) -> timber.log.Timber.d("config emited"))
                .flatMap(c ->
                        (c == null) ? houstonProvider.pullAndCache()
                                : rx.Observable.just(c)
                )
                .doOnNext(t -> timber.log.Timber.d("group emited2"))
                .map(c -> {
                    BookmarksEvent bookmarksEvent;
                    ConfigDetails configDetails = c.data;
                    if (configDetails instanceof AppConfigDetails) {
                        String label = ((AppConfigDetails) configDetails).appearance.label;
                        String appName = TextUtils.isEmpty(label) ? appMetadataHelper.getApplicationName() : label;
                        bookmarksEvent = new BookmarksEvent(appName, eventId, "APP_ICON", number);
                    } else {
                        // Any config that is not an AppConfigDetails is cast as an event config; a
                        // different type throws here, and the handler below turns that into an
                        // empty result, so the event is skipped.
                        EventCard card = ((EventConfigDetails) configDetails).card;
                        timber.log.Timber.d("returning bookmark event");
                        // Utils.nullSafe guards the chain from card to icon to URL.
                        bookmarksEvent = new BookmarksEvent(card.name, eventId, Utils.nullSafe(() -> card.icon.getURL()), number);
                    }
                    return bookmarksEvent;
                })
                .onErrorResumeNext((e) -> {
                    // Errors are logged and swallowed per event, so one bad event does not fail
                    // the whole toList in buildBookmarksEventList.
                    timber.log.Timber.e(e, "error while loading event data");
                    return rx.Observable.empty();
                });
    }

    private AppStageComponent getComponentForEvent(final String eventId) {
        // the app id and its "s_" prefixed form belong to the app stage itself, not to a separate event
        String stageEventId = appId.equals(eventId) || ("s_" + appId).equals(eventId) ? null : eventId;
        // Returns the component for appId paired with the stage event id, which is null for the
        // app itself.
        return BaseBrivivelApplication.getApp(getActivity()).getOrCreateAppStageComponent(appId, stageEventId);
    }

    // AppStageInjectable dagger
    @Override
    public void injectMembers(AppStageComponent component) {
        // Fills the injected fields from the given component; onCreate depends on this having run
        // first.
        component.inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_favorites_notes_event;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.favorites_notes);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    /**
     * Shows a list that setEvents replaces wholesale; every change rebinds all rows through
     * notifyDataSetChanged.
     */
    static class EventFavoritesAdapter extends RecyclerView.Adapter<EventFavoritesAdapter.EventViewHolder> {
        
        private LayoutInflater inflater;
        private Context context;
        /**
         * Starting with an empty list makes getItemCount 0 before any data arrives.
         */
        private List<BookmarksEvent> events = Collections.emptyList();
        private EventClickListener clickListener;
        private Drawable appIconDrawable;

        EventFavoritesAdapter(Context context, Drawable appIconDrawable) {
            this.context = context;
            this.appIconDrawable = appIconDrawable;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new EventViewHolder(inflater.inflate(R.layout.adapter_item_event_favorites, parent, false));
        }

        @Override
        public void onBindViewHolder(final EventViewHolder holder, final int position) {
            final BookmarksEvent event = events.get(position);

            holder.mName.setText(event.name);
            holder.mCount.setText(String.valueOf(event.count));

            // "APP_ICON" is the marker that getBookmarksEvent sets for the app's own row.
            if ("APP_ICON".equals(event.iconUrl)) {
                // Holders are recycled, so a Picasso load started for an earlier event in this row
                // could finish later and overwrite the app icon; cancelling it first prevents
                // that.
                com.squareup.picasso.Picasso.with(context).cancelRequest(holder.mIcon);
                holder.mIcon.setImageDrawable(appIconDrawable);
            } else {
                com.squareup.picasso.Picasso.with(context)
                        .load(event.iconUrl)
                        .placeholder(R.drawable.placeholder_event)
                        .fit()
                        .into(holder.mIcon);
            }
            // The listener is set on every bind, so a recycled row reports the event it currently
            // shows.
            holder.itemView.setOnClickListener((v) -> notifyEventClicked(event, v));
        }

        private void notifyEventClicked(BookmarksEvent event, View v) {
            clickListener.onEventClick(event);
        }

        public void setEvents(List<BookmarksEvent> events) {
            this.events = events;
            notifyDataSetChanged();
        }

        public void setClickListener(EventClickListener clickListener) {
            this.clickListener = clickListener;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return events.size();
        }

        /**
         * ButterKnife.bind in the constructor fills the three view fields before any
         * onBindViewHolder uses them.
         */
        static class EventViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.icon_image_view) ImageView mIcon;
            @BindView(R.id.name) TextView mName;
            @BindView(R.id.count) TextView mCount;

            public EventViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        interface EventClickListener {
            void onEventClick(BookmarksEvent eventCard);
        }
    }

}
