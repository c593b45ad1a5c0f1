package com.brivivel.android.app.fragments.bookmarks;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.BrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.AdapterAdapter;
import com.brivivel.android.app.adapters.AttendeeAdapter;
import com.brivivel.android.app.adapters.base.AbstractCustomViewAdapter;
import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;
import com.brivivel.android.app.adapters.guide.ExhibitorsAdapter;
import com.brivivel.android.app.adapters.guide.PlacesAdapter;
import com.brivivel.android.app.adapters.guide.SpeakersAdapter;
import com.brivivel.android.app.adapters.guide.SponsorsAdapter;
import com.brivivel.android.app.adapters.guide.schedule.PersonalScheduleAdapter;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.CountableContainer;
import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.BookmarkableBriefcase;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.FakeAttnedeeFeature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.OperatorToObservableSet;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.hannesdorfmann.fragmentargs.annotation.Arg;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Notification;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Favorites page of the favorites/notes pager: the bookmarked items of the feature group selected
 * in the parent, one titled section per feature, filtered by the parent's search query. It
 * publishes the number of shown favorites through getCountsObservable.
 */
public class FavoritesFragment extends BaseAppFragment implements CountableContainer {

    @Inject
    KeenHelper mKeenHelper;
    @Inject
    HoustonProvider mHoustonProvider;
    @Inject
    ReactiveDataFacade mReactiveDataFacade;
    @Inject
    ProfileReactiveDataset mProfileReactiveDataset;
    @Inject
    HubSettingsReactiveDataset mHubSettingsReactiveDataset;
    @Inject
    AppMetadataHelper mAppMetadataHelper;
    @Inject
    BriefcaseHelper briefcaseHelper;
    @Inject
    BookmarkController mBookmarkController;
    @Inject
    SessionReminderController mSessionReminderController;

    @Arg
    String appId;
    @Arg
    String eventId;

    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.list_view)
    ListView mListView;
    @BindView(R.id.empty)
    View mEmptyView;
    @BindView(R.id.empty_text)
    TextView mEmptyText;

    /**
     * Seeded with 0 so the tab shows a count before the favorites load. It is completed in
     * onDestroy, so it outlives view recreation.
     */
    private final BehaviorSubject<Integer> countSubject = BehaviorSubject.create(0);

    /**
     * updates emits one event per refresh request.
     */
    private final PublishSubject<Void> updates = PublishSubject.create();

    public static FavoritesFragment newFavoritesFragment(String appId, String eventId) {
        return new FavoritesFragmentBuilder(appId, eventId).build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before anything reads the @Inject fields. The component is keyed by
        // appId/eventId, so those args must already be set by the builder.
        BrivivelApplication.getApp(getActivity()).getOrCreateAppStageComponent(appId, eventId).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress state stays until the first combined emission reaches showFavorites, which
        // switches to CONTENT.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);

        // The ListView shows mEmptyView whenever the adapter has no rows, including the
        // header-less case where every section was skipped.
        mListView.setEmptyView(mEmptyView);

        // Disable swipe to refresh by default, and turn it on once a profile is available.
        mSwipeRefreshLayout.setEnabled(false);
        addOnDestroyViewSubscription(
                mProfileReactiveDataset.getUpdates()
                        .filter(RxUtils.notNull)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ViewCreatedProfileAction.create(this))
        );

        // The refresh listener is only wired for social apps; other apps never sync briefcases.
        if (mAppMetadataHelper.isSocial()) {
            mSwipeRefreshLayout.setOnRefreshListener(RefreshListener.create(this));
            mSwipeRefreshLayout.setColorSchemeResources(
                    R.color.appearance_light_blue,
                    R.color.appearance_green,
                    R.color.appearance_yellow,
                    R.color.appearance_red
            );
        } else {
            mSwipeRefreshLayout.setEnabled(false);
        }

        // Each refresh request runs one sync, materialized so a failure arrives as an error
        // notification instead of ending the updates stream.
        addOnDestroyViewSubscription(
                updates
                        .switchMap(VoidResultFunction.create(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(DataConsumer.create(this))
        );

        // group source: a favorites host supplies the selected group; standalone, the page always
        // shows the "all" group.
        final Observable<FeatureBriefcaseGroup> groups;
        // getParentFragment is null for a top-level fragment. instanceof is then false, so the
        // standalone branch is taken.
        if (getParentFragment() instanceof FavoritesHost) {
            groups = ((FavoritesHost) getParentFragment()).getFeatureBriefcaseGroup();
        } else {
            // A single emission that never changes, so the group selection is fixed for this view.
            groups = Observable.just(FeatureBriefcaseGroup.all(getContext(), 0));
        }

        // search source: without a searchable parent the query is a single null, so nothing is
        // filtered out.
        final Observable<String> searchObs;
        if (getParentFragment() instanceof SearchableFragment) {
            searchObs = ((SearchableFragment) getParentFragment()).searchObs;
        } else {
            searchObs = Observable.just((String) null);
        }

        // features of the selected group
        final Observable<List<Feature>> groupFeatures = getFeatures()
                .switchMap(ResultMapperFunction.create(groups));

        // item ids of every visible bookmark
        final Observable<Set<String>> bookmarkedIds = briefcaseHelper.getBriefcaseObservable()
                .switchMap(FavoritesListHandler.getInstance());

        // Any of the three sources emitting rebuilds the list from the latest values.
        addOnDestroyViewSubscription(
                Observable.combineLatest(groupFeatures, bookmarkedIds, searchObs, TripleCreatorFunction.getInstance())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(TripleConsumer.create(this))
        );
    }

    /**
     * The profile value is not read. Enabling depends only on the app being social.
     */
    final void enableSwipeRefresh(Profile profile) {
        mSwipeRefreshLayout.setEnabled(mAppMetadataHelper.isSocial());
    }

    /**
     * Pushing a null Void is only a trigger. Subscribers ignore the value.
     */
    final void onRefreshed() {
        updates.onNext((Void) null);
    }

    final Observable syncBriefcases(Void ignored) {
        // materialize turns a failed sync into an error Notification. Without it the error would
        // end the updates subscription, and later swipes would do nothing.
        return briefcaseHelper.sync().materialize();
    }

    /**
     * Refreshing is stopped for every notification kind, so the spinner cannot stay on after an
     * error.
     */
    final void handleSyncResult(Notification notification) {
        mSwipeRefreshLayout.setRefreshing(false);
        // A successful sync also delivers a completed notification afterwards. It only stops the
        // spinner again.
        if (notification.isOnNext()) {
            timber.log.Timber.d("breifcases synced");
        } else if (notification.isOnError()) {
            Utils.userError(getActivity(), notification.getThrowable(), getString(R.string.can_not_update_favorites), "Briefcases sync error");
        }
    }

    /**
     * For each emission of the features stream, follows the selected group and emits the list of
     * the group's features.
     */
    static Observable selectedGroupFeatures(Observable groups, Observable features) {
        // A new group selection replaces the features list built for the previous one.
        return groups.switchMap(GroupFeatureMapper.create(features));
    }

    /**
     * A feature listed twice in the config gets one section only.
     */
    static Observable groupFeatures(Observable features, FeatureBriefcaseGroup group) {
        // toList emits only once the features stream completes, so a stream that never completes
        // produces no sections.
        return features
                .filter(GroupFeatureHandler.create(group))
                .distinct(FeatureMapper.getInstance())
                .toList();
    }

    /**
     * The "all" group accepts every feature; any other group accepts only the feature whose id
     * equals group.featureId, so the "removed" group shows no favorites.
     */
    static Boolean groupFeature(FeatureBriefcaseGroup group, Feature feature) {
        // "all" is compared first, so a null featureId does not throw. feature.id is dereferenced
        // for every non-"all" group.
        return "all".equals(group.featureId) || feature.id.equals(group.featureId);
    }

    /**
     * Hidden bookmarks are dropped; the ids of the rest are collected into one set.
     */
    static Observable onFeaturesLoaded(List<?> briefcases) {
        // ofType drops briefcases that are not BookmarkableBriefcase without an error.
        return Observable.from(briefcases)
                .ofType(BookmarkableBriefcase.class)
                .filter(briefcase -> !briefcase.isBriefcaseHidden())
                .map(FeatureItemIdExtractor.getInstance())
                .lift(OperatorToObservableSet.<String>instance());
    }

    static String bookmarkableBriefcaseFeature(BookmarkableBriefcase bookmarkableBriefcase) {
        return bookmarkableBriefcase.getFeature();
    }

    static String featureToItemId(Feature feature) {
        return feature.id;
    }

    /**
     * Each time the attendee list or the saved config emits, a new stream of features is produced,
     * with the fake attendee feature first. On error the failure is logged and an empty stream of
     * features is emitted, so the page shows no favorites.
     */
    private Observable<Observable<Feature>> getFeatures() {
        // first() uses only the first attendee list. Later config emissions are combined with that
        // same list. If the attendee stream completes without a value, first() errors and the
        // fallback below applies.
        return Observable.combineLatest(mReactiveDataFacade.getAttendeeAllUpdates()
                        .first()
                        .map(FeaturesMapperFunction.create(this)),
                mHoustonProvider.getSavedConfigObservable()
                        .map(AppStageConfigMapper.getInstance()),
                FeatureSelectFunc.getInstance())
                .onErrorReturn(ThrowableFeaturesHandler.getInstance());
    }

    final Feature fakeAttendeeFeature(List attendees) {
        return new FakeAttnedeeFeature(attendees, getContext());
    }

    static Observable featuresFromConfig(AppStageConfig config) {
        // A config whose features list is null gives an empty stream rather than throwing.
        return Observable.from(Utils.emptyIfNull(config.data.features));
    }

    /**
     * Only BookmarkableFeature instances remain; other config features are dropped by the type
     * filter.
     */
    static Observable selectFeature(Feature fakeFeature, Observable features) {
        // concat puts the fake attendee feature ahead of the config features, so its section is
        // listed first.
        return Observable.concat(Observable.just(fakeFeature), features)
                .ofType(BookmarkableFeature.class);
    }

    static Observable featuresError(Throwable error) {
        timber.log.Timber.e(error, "error, while combining bookmarked features");
        return Observable.empty();
    }

    /**
     * Builds one section per feature of the group from its bookmarked items that match the query,
     * and publishes the number of shown favorites.
     */
    final void showFavorites(Triple triple) {
        final List<Feature> features = (List<Feature>) triple.first;
        final Set<String> ids = (Set<String>) triple.second;
        final String query = (String) triple.third;

        // Blocks the main thread until every section is built. concatMap keeps the sections in
        // feature order.
        final List<Pair<Feature, List>> sections = (List<Pair<Feature, List>>) Observable.just(Observable.from(features))
                .concatMap(AdapterLoader.create(ids, query))
                .toList()
                .toBlocking()
                .first();

        final LayoutInflater inflater = LayoutInflater.from(getBaseActivity());
        final com.commonsware.cwac.merge.MergeAdapter adapter = new com.commonsware.cwac.merge.MergeAdapter();
        final List<Object> shown = new ArrayList<>();
        for (Pair<Feature, List> section : sections) {
            final AbstractCustomViewAdapter sectionAdapter = createAdapter(section.first, section.second);
            // Features without matching favorites, or of a kind without a list, get no section.
            if (sectionAdapter == null || section.second.isEmpty()) {
                continue;
            }
            final View headerView = inflater.inflate(R.layout.adapter_item_category_header, null, false);
            final TextView headerTextView = (TextView) headerView.findViewById(R.id.text_view);
            headerTextView.setText(section.first.name);
            // List rows need AbsListView layout params; the header is inflated without a parent.
            headerTextView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            adapter.addView(headerView);
            adapter.addAdapter(sectionAdapter);
            shown.addAll(section.second);
        }

        // The empty text is chosen before the adapter is set, so the empty view never shows the
        // previous message.
        updateEmptyText(TextUtils.isEmpty(query));
        // A new adapter is set on every emission, which resets the list's scroll position.
        mListView.setAdapter(adapter);
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);

        // An item listed under two features counts once.
        countSubject.onNext((Integer) Observable.from(shown)
                .map(IdentifiableIdExtractor.getInstance())
                .distinct()
                .count()
                .toBlocking()
                .first());
    }

    /**
     * Pairs every feature with its favorites; each feature's items are read only when the pair
     * is subscribed.
     */
    static Observable filterAdapter(Set ids, String query, Observable features) {
        // concatMap subscribes to each feature's pair in order, so the pairs stay in feature
        // order.
        return features.concatMap(feature -> Observable.defer(PairContentLoader.create(
                Pair.create(feature, IdentifiableFilter.create(ids, query)))));
    }

    /**
     * The pair holds a feature and the filter for its items; a feature that cannot be bookmarked
     * gets an empty list.
     */
    static Observable fillPairContent(Pair pair) {
        final Feature feature = (Feature) pair.first;
        final List items = feature instanceof BookmarkableFeature
                ? Utils.emptyIfNull(((BookmarkableFeature) feature).getBookmarkableItems())
                : new ArrayList();
        // The pair's second element is the IdentifiableFilter built in filterAdapter, applied here
        // as a Func1.
        return Observable.from(items)
                .filter((rx.functions.Func1) pair.second)
                .toList()
                .map(list -> Pair.create(feature, list));
    }

    /**
     * An item is a favorite when its id is bookmarked and it matches the query; a null or blank
     * query matches every item.
     */
    static Boolean filterIdentifiable(Set ids, String query, Identifiable identifiable) {
        // Items that are not SearchableItem pass on the bookmark check alone, whatever the query.
        return ids.contains(identifiable.getId())
                && (!(identifiable instanceof SearchableItem) || Utils.match(query, (SearchableItem) identifiable));
    }

    /**
     * The list kind follows the feature kind; click handlers are bound to the feature so the
     * report names the feature the item was opened from.
     */
    private AbstractCustomViewAdapter createAdapter(Feature feature, List items) {
        final Context context = getBaseActivity();
        // The first matching instanceof wins. A feature class that extends another listed kind
        // gets the earlier branch.
        if (feature instanceof FakeAttnedeeFeature) {
            AttendeeAdapter attendeeAdapter = new AttendeeAdapter(getBaseActivity(), mBookmarkController, items);
            attendeeAdapter.setOnItemClickListener(AttendeeClickHandler.create(this, feature));
            return new AdapterAdapter<>(context, attendeeAdapter);
        } else if (feature instanceof SpeakersFeature) {
            SpeakersAdapter speakersAdapter = new SpeakersAdapter(context, mBookmarkController, items);
            speakersAdapter.setOnItemClickListener(SpeakerClickHandler.create(this, feature));
            return new AdapterAdapter<>(context, speakersAdapter);
        } else if (feature instanceof SponsorsFeature) {
            SponsorsAdapter sponsorsAdapter = new SponsorsAdapter(context, mBookmarkController, items);
            sponsorsAdapter.setOnItemClickListener(SponsorClickHandler.create(this, feature));
            return new AdapterAdapter<>(context, sponsorsAdapter);
        } else if (feature instanceof ExhibitorsFeature) {
            ExhibitorsAdapter exhibitorsAdapter = new ExhibitorsAdapter(context, mBookmarkController, items);
            exhibitorsAdapter.setOnItemClickListener(ExhibitorClickHandler.create(this, feature));
            return new AdapterAdapter<>(context, exhibitorsAdapter);
        } else if (feature instanceof MapFeature) {
            PlacesAdapter placesAdapter = new PlacesAdapter(context, mBookmarkController, items);
            placesAdapter.setOnItemClickListener(PlaceClickHandler.create(this, feature));
            return new AdapterAdapter<>(context, placesAdapter);
        } else if (feature instanceof ScheduleFeature) {
            // This adapter takes the reminder controller rather than the bookmark controller. Its
            // items are set after the listener through setItems.
            PersonalScheduleAdapter scheduleAdapter = new PersonalScheduleAdapter(context, mSessionReminderController);
            // Headers are off because each feature gets its own section header above the list.
            scheduleAdapter.setShowHeaders(false);
            scheduleAdapter.setSessionClickListener(SessionClickHandler.create(this, feature));
            scheduleAdapter.setItems(items);
            return new AdapterAdapter<>(context, scheduleAdapter);
        }
        // Null means this feature kind gets no section.
        return null;
    }

    final void onAttendeeClicked(Feature feature, Attendee attendee) {
        openDetails(feature, attendee.type, attendee.id, attendee);
    }

    final void onSpeakerClicked(Feature feature, Speaker speaker) {
        openDetails(feature, speaker.type, speaker.id, speaker);
    }

    final void onSponsorClicked(Feature feature, Sponsor sponsor) {
        openDetails(feature, sponsor.type, sponsor.id, sponsor);
    }

    final void onExhibitorClicked(Feature feature, Exhibitor exhibitor) {
        openDetails(feature, exhibitor.type, exhibitor.id, exhibitor);
    }

    final void onPlaceClicked(Feature feature, Place place) {
        openDetails(feature, place.type, place.id, place);
    }

    /**
     * position is not used; sessions open the same way as the other item kinds.
     */
    final void onSessionClicked(Feature feature, Session session, int position) {
        openDetails(feature, session.type, session.id, session);
    }

    /**
     * Reports the detail view for analytics before switching to the item's details; an item type
     * without a details screen does nothing.
     */
    private void openDetails(Feature feature, String type, String id, Object item) {
        // Details are looked up by feature name and item. A null result means this item has no
        // details screen.
        final BaseAppFragment detailsFragment = Utils.getItemDetailsFragment(feature.name, item);
        if (detailsFragment != null) {
            // The feature id is passed in two argument positions, and the source is reported as
            // "favorites".
            mKeenHelper.reportObjectDetails(feature.id, type, id, feature.id, "favorites");
            getBaseActivity().switchContent(detailsFragment);
        }
    }

    /**
     * A true argument means there is no active search, so the empty state tells there are no
     * favorites yet. Otherwise it reports no search results.
     */
    private void updateEmptyText(boolean noSearch) {
        if (noSearch) {
            mEmptyText.setText(R.string.no_favorites);
            mEmptyText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_favorites_empty, 0, 0);
        } else {
            mEmptyText.setText(R.string.no_search_result);
            mEmptyText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_search_empty, 0, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bookmarks may have changed on a details screen, so the bookmark icons are refreshed.
        mBookmarkController.updateBookmarks();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After completion, subscribers to getCountsObservable receive only onCompleted, and later
        // counts are not delivered.
        countSubject.onCompleted();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_favorites;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.favorites);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public Observable<Integer> getCountsObservable() {
        // asObservable hides the subject, so callers cannot push counts into it.
        return countSubject.asObservable();
    }
}
