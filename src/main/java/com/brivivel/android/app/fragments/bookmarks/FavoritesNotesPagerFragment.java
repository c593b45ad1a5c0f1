/*
 * Shows an event's favorites and notes on two pager pages, with a sliding panel that lists feature
 * groups and their bookmark counts. Choosing a group updates the selector label and publishes the
 * group through a BehaviorSubject exposed by getFeatureBriefcaseGroup. onViewCreated subscribes to
 * a chain that turns each briefcase list into counted groups: one per bookmarkable feature, a
 * "removed" group for tagged notes whose item belongs to no feature, and an "all" total. When
 * groups arrive, the selector is enabled, the selection is published and the progress view
 * switches to content. The nested pager adapter keeps each tab's title and count in step with its
 * page.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.BrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseAdapter;
import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.fragments.base.CountableContainer;
import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.model.briefcase.FeatureItemBriefcase;
import com.brivivel.android.app.model.briefcase.ScheduleBriefcase;
import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.FakeAttnedeeFeature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.CompaniesFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.guide.list.StaffFeature;
import com.brivivel.android.app.model.features.guide.page.NewsFeature;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.PersonalSchedulesDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.OperatorToObservableSet;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class FavoritesNotesPagerFragment extends SearchableFragment implements FavoritesHost {

    String appId;
    String eventId;
    /**
     * Applied only on the first group load without saved state, then set to null, so later reloads
     * keep whatever the user picked.
     */
    String selectedFeatureId;

    /**
     * These views are nulled by the unbinder, which is why isSelectorHidden treats a null panel as
     * hidden.
     */
    @BindView(R.id.sliding_layout) SlidingUpPanelLayout mSlidingUpPanelLayout;
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.tab_layout) TabLayout mTabLayout;
    @BindView(R.id.pager) ViewPager mViewPager;
    @BindView(R.id.feature_selector) View mFeatureSelector;
    @BindView(R.id.feature_name) TextView mFeatureName;
    @BindView(R.id.selector_icon) ImageView mSelectorIcon;

    /**
     * All injected fields are set in onCreate from the component for appId and eventId, so none
     * can be used before onCreate.
     */
    @Inject Context context;
    @Inject HoustonProvider houstonProvider;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject BriefcaseHelper briefcaseHelper;
    @Inject AppMetadataHelper appMetadataHelper;
    @Inject PersonalSchedulesDataset personalSchedulesDataset;

    // event id that briefcase items must belong to
    @Inject @BriefcaseEventId String briefcaseEventId;

    /**
     * Icon rotations are loaded once in onCreate; selectorToggle cancels one before starting the
     * other.
     */
    private Animation mRotateUp;
    private Animation mRotateDown;

    /**
     * Created in onCreate, so the same adapter serves every view recreation; onViewCreated
     * attaches it only if the RecyclerView holds a different adapter.
     */
    private FeatureBriefcaseAdapter mFeatureBriefcaseAdapter;

    /**
     * Replays the last selected group to each new subscriber, so a subscriber that arrives after a
     * selection still receives the current group.
     */
    private rx.subjects.BehaviorSubject<FeatureBriefcaseGroup> mBriefcaseGroupSubject = rx.subjects.BehaviorSubject.create();

    // order of the feature groups in the selector; other features go last
    private static final List<Class<? extends Feature>> featureOrder =
            Arrays.asList(FakeAttnedeeFeature.class,
            ScheduleFeature.class,
            SpeakersFeature.class,
            SponsorsFeature.class,
            StaffFeature.class,
            CompaniesFeature.class,
            ExhibitorsFeature.class,
            AboutFeature.class,
            MapFeature.class,
            NewsFeature.class);

    /**
     * Sort key is the index of the group's feature class in featureOrder. For example, a
     * ScheduleFeature group gets 1, and a class not in the list gets Integer.MAX_VALUE. The
     * exception is a group whose featureId is "all": if its class is unlisted, it keeps -1, which
     * is lower than every listed index.
     */
    private static final rx.functions.Func2<FeatureBriefcaseGroup, FeatureBriefcaseGroup, Integer> compareFunction =
            Utils.compareFuncBy((FeatureBriefcaseGroup group) -> {
                int indexOf = featureOrder.indexOf(group.featureClazz);
                return indexOf == -1 && !"all".equals(group.featureId) ? Integer.MAX_VALUE : indexOf;
            });

    /**
     * Takes appId and eventId from the parent activity and also passes featureId to the builder.
     */
    public static FavoritesNotesPagerFragment newInstance(BaseAppActivity parent, String featureId) {
        return new FavoritesNotesPagerFragmentBuilder(parent.appId, parent.eventId)
                .featureId(featureId)
                .build();
    }

    public static FavoritesNotesPagerFragment newInstance(String appId, String eventId) {
        return new FavoritesNotesPagerFragmentBuilder(appId, eventId).build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorites_notes_pager;
    }

    /**
     * asObservable hides the subject, so callers can only read selections; each subscriber first
     * gets the latest group, if one was set.
     */
    @Override
    public rx.Observable<FeatureBriefcaseGroup> getFeatureBriefcaseGroup() {
        return mBriefcaseGroupSubject.asObservable();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // appId and eventId must already hold values here, since they choose the component that
        // performs the injection.
        BrivivelApplication.getApp(getActivity())
                .getOrCreateAppStageComponent(appId, eventId)
                .inject(this);
        mRotateUp = AnimationUtils.loadAnimation(context, R.anim.rotate_up);
        mRotateDown = AnimationUtils.loadAnimation(context, R.anim.rotate_down);

        mFeatureBriefcaseAdapter = new FeatureBriefcaseAdapter(getBaseActivity());
        // A click on a group in the panel goes through onGroupSelected, which closes the panel and
        // publishes the group.
        mFeatureBriefcaseAdapter.setBookmarksClickListener(this::onGroupSelected);
    }

    final void onGroupSelected(FeatureBriefcaseGroup group) {
        // Toggles rather than just hiding, so the icon's rotation animation also plays.
        selectorToggle();
        setSelectedItem(group);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Utils.setupDefaultToolbar(getBaseActivity(), mToolbar);
        mToolbar.setTitle("");

        // Progress stays visible until onFeatureGroupsLoaded switches to CONTENT after the first
        // group list.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

        // Tabs and toolbar are recoloured each time the app colour emits, until the view is
        // destroyed.
        addOnDestroyViewSubscription(houstonProvider.getApplicationColor().subscribe(this::applyHeaderColor));

        // A new adapter is made on each view creation, using the child fragment manager so the
        // pages belong to this fragment.
        FavoritesPagerAdapter pagerAdapter = new FavoritesPagerAdapter(getChildFragmentManager(), mTabLayout, appId, eventId);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        // Tabs are created lazily in getTabViewHolder, so a page can be selected before its tab
        // exists. In that case the change is not forwarded to the TabLayout.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout) {
            @Override
            public void onPageSelected(int position) {
                if (position < mTabLayout.getTabCount()) {
                    super.onPageSelected(position);
                }
            }
        });

        // ignore any attempts by the user to pull up the sliding panel
        mSlidingUpPanelLayout.setTouchEnabled(false);

        // set adapter only if it's not already set
        if (mRecyclerView.getAdapter() != mFeatureBriefcaseAdapter) {
            mRecyclerView.setAdapter(mFeatureBriefcaseAdapter);
        }

        // Opening search hides the selector panel; this is observed on the main thread because it
        // changes view state.
        addOnDestroyViewSubscription(mSearchExpandObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(this::onSearchExpanded));

        // switchMap abandons group building for an older briefcase list as soon as a newer list
        // arrives, so only groups for the latest list are delivered.
        rx.Observable<List<FeatureBriefcaseGroup>> itemGroupsObservable = getBriefcaseIds(briefcaseHelper)
                .switchMap(this::buildFeatureBriefcaseGroups);
        // The selector cannot be opened until onFeatureGroupsLoaded enables it with real groups.
        mFeatureSelector.setEnabled(false);
        mFeatureSelector.setOnClickListener(this::onSelectorClicked);
        // savedInstanceState is captured here so the preselection in onFeatureGroupsLoaded applies
        // only on a fresh start.
        addOnDestroyViewSubscription(itemGroupsObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onFeatureGroupsLoaded(savedInstanceState, list)));
    }

    final void applyHeaderColor(Integer color) {
        mTabLayout.setBackgroundColor(color);
        mToolbar.setBackgroundColor(color);
    }

    final void onSearchExpanded(Void nothing) {
        hideSelector();
    }

    final void onSelectorClicked(View v) {
        selectorToggle();
    }

    /**
     * Runs on the main thread for every group list. The adapter receives the new list before the
     * preselection is applied and before the selection is read back.
     */
    final void onFeatureGroupsLoaded(Bundle savedInstanceState, List<FeatureBriefcaseGroup> list) {
        mFeatureSelector.setEnabled(true);
        mFeatureBriefcaseAdapter.setItemGroups(list);
        if (savedInstanceState == null && !TextUtils.isEmpty(selectedFeatureId)) {
            mFeatureBriefcaseAdapter.setSelectedFeature(selectedFeatureId);
            selectedFeatureId = null;
        }

        // Publishes the adapter's selected group on every reload, not only the first, so
        // subscribers get the group from the newest list.
        setSelectedItem(mFeatureBriefcaseAdapter.getSelectedFeatureGroup());

        mProgressLayout.switchState(ProgressLayout.State.CONTENT);

        Timber.d("Feature groups are %s", list.toString());
    }

    /**
     * Updates the selector label and pushes the group to every subscriber of
     * getFeatureBriefcaseGroup.
     */
    private void setSelectedItem(FeatureBriefcaseGroup featureBriefcaseGroup) {
        mFeatureName.setText(featureBriefcaseGroup.featureName);
        mBriefcaseGroupSubject.onNext(featureBriefcaseGroup);
    }

    /**
     * An open panel is hidden and the icon rotates down; a hidden one is expanded and the icon
     * rotates up. The opposite animation is cancelled first so the two never run together.
     */
    private void selectorToggle() {
        if (!isSelectorHidden()) {
            hideSelector();
            mRotateUp.cancel();
            mSelectorIcon.startAnimation(mRotateDown);
        } else {
            showSelector();
            mRotateDown.cancel();
            mSelectorIcon.startAnimation(mRotateUp);
        }
    }

    /**
     * Emits one filtered list for each list the briefcase helper emits.
     */
    private rx.Observable<List<FeatureItemBriefcase>> getBriefcaseIds(BriefcaseHelper briefcaseHelper) {
        return briefcaseHelper.getBriefcaseObservable()
                .flatMap(this::toBriefcaseIdsObservable);
    }

    /**
     * Only FeatureItemBriefcase entries that pass isBriefcaseForEvent are kept. toList emits once
     * on completion, so an empty input still yields an empty list.
     */
    final rx.Observable<List<FeatureItemBriefcase>> toBriefcaseIdsObservable(List<?> presentBriefcases) {
        return rx.Observable.from(presentBriefcases)
                .ofType(FeatureItemBriefcase.class)
                .filter(this::isBriefcaseForEvent)
                .toList();
    }

    final Boolean isBriefcaseForEvent(FeatureItemBriefcase briefcase) {
        // getEvent() is compared with equals on its own value, so it must not return null.
        return !briefcase.isBriefcaseHidden() && briefcase.getEvent().equals(briefcaseEventId);
    }

    /**
     * For one briefcase list, each new stream of event features replaces the previous group
     * computation through switchMap.
     */
    final rx.Observable<List<FeatureBriefcaseGroup>> buildFeatureBriefcaseGroups(List<FeatureItemBriefcase> featureItemBriefcases) {
        // get all bookmarkable features of the event
        rx.Observable<List<FeatureBriefcaseGroup>> groupsObservable =
                getEventFeatures(houstonProvider, reactiveDataFacade)
                // map them to featureBriefcaseGroups
                .switchMap(bookmarkableFeatures -> combineFeatureGroups(featureItemBriefcases, bookmarkableFeatures));
        Timber.d("returning obs", new Object[]{});
        return groupsObservable;
    }

    /**
     * bookmarkableFeatures is subscribed several times: once for the union of item ids, and again
     * through groupObservables. The list holds the event's visible FeatureItemBriefcase entries.
     */
    final rx.Observable<List<FeatureBriefcaseGroup>> combineFeatureGroups(List list, rx.Observable bookmarkableFeatures) {
        // collect the item ids of all features
        rx.Observable<Set<String>> bookmarkedFeatureIdsObservable =
            bookmarkableFeatures
                .flatMap(feature -> loadFeatureItemIds((BookmarkableFeature) feature))
                // merge them into one set
                .reduce(new HashSet(), (set, result) -> unionIds((Set) set, (Set) result));
        // Builds the removed group from the first briefcase list only. It counts tagged note item
        // ids that are absent from the union of all features' item ids, and emits nothing when the
        // count is 0. For example, notes on x, y and z against a union {x, y} give a count of 1.
        rx.Observable groupObservables = briefcaseHelper.getBriefcaseObservable()
                // take the item ids of tagged notes
                .flatMap(this::noteItemIds)
                // count those that are missing from the item ids of all features
                .flatMap(noteIds -> filterByIds(bookmarkedFeatureIdsObservable, noteIds))
                .first()
                // skip an empty group
                .filter(group -> hasCount((FeatureBriefcaseGroup) group));
        // Feature groups come first, in flatMap arrival order, followed by the removed group.
        // Features with zero matching bookmarks come back as null and are filtered out.
        groupObservables = bookmarkableFeatures
                // count bookmarks of each feature
                .flatMap(feature -> featureCountsFor(list, (BookmarkableFeature) feature))
                // skip features without bookmarks
                .filter(RxUtils.notNull)
                // add the group of removed items
                .concatWith(groupObservables);

        // The "all" group sums every emitted group, including removed. For example, A(3) plus
        // removed(2) gives all(5), and the list before sorting is all(5), A(3), removed(2).
        // groupObservables is subscribed twice here, so its lookups run once for the total and
        // once for the list.
        rx.Observable obsList = rx.Observable.concat(
                // count all features, and place it on top
                groupObservables.reduce(0, (count, group) -> sumCounts((Integer) count, (FeatureBriefcaseGroup) group))
                        .map(total -> toAllGroup((Integer) total)),
                // other groups
                groupObservables);

        // just sort them
        return obsList.toSortedList(compareFunction);
    }

    /**
     * Supplies a feature's share of the union. For a personalized ScheduleFeature, only its item
     * ids that also appear in the first emitted personal schedule map are included; for every
     * other feature, all its item ids are.
     */
    final rx.Observable loadFeatureItemIds(BookmarkableFeature f) {
        Feature feature = (Feature) f;
        boolean hasPersonalSchedule = feature instanceof ScheduleFeature && ((ScheduleFeature) feature).isPersonalized();
        return (!hasPersonalSchedule ? getFeatureItemsId(f) :
                // if feature has personal schedule, load bookmarks from personalScheduleMap
                personalSchedulesDataset.getUpdates()
                        .first()
                        // keep only the items of this feature's personal schedule
                        .flatMap(map -> filterFeatureItemIds(feature, f, map))
        );
    }

    final rx.Observable filterFeatureItemIds(Feature feature, BookmarkableFeature f, Map map) {
        // A null map or a missing entry for feature.id both count as an empty saved list, which
        // yields an empty set.
        List savedIds = (map != null) ? Utils.emptyIfNull((List) map.get(feature.id)) : Collections.emptyList();
        return getFeatureItemsId(f)
                .map(set -> intersectBriefcaseIds(savedIds, set));
    }

    /**
     * Returns, in a new set, the list ids that are also in requiredSet; duplicates collapse. For
     * example, [a,b,b,c] with {b,c,d} gives {b,c}.
     */
    static Set intersectBriefcaseIds(List intersected, Set requiredSet) {
        Set result = new HashSet(intersected.size());
        for (String itemId : (List<String>) intersected) {
            if (requiredSet.contains(itemId)) {
                result.add(itemId);
            }
        }
        return result;
    }

    /**
     * Adds the accumulated ids into the incoming set and returns that set. The incoming set is
     * changed, and the reduce seed is never written to.
     */
    static Set unionIds(Set set, Set result) {
        result.addAll(set);
        return result;
    }

    /**
     * Emits one list, possibly empty, with duplicates kept, so two notes on the same missing item
     * count twice in removedGroup.
     */
    final rx.Observable<List<String>> noteItemIds(List<?> briefcases) {
        return rx.Observable.from(briefcases)
                .ofType(NoteBriefcase.class)
                // filter only those that are tagged
                .filter(this::isTaggedNote)
                // map item briefcase to itemId
                .map(NoteBriefcase::getItemId)
                .toList();
    }

    final Boolean isTaggedNote(NoteBriefcase noteBriefcase) {
        // A note counts only when it is visible, its tag is non-null and its event is
        // briefcaseEventId; attrs and getEvent() must be non-null.
        return !noteBriefcase.isBriefcaseHidden() && noteBriefcase.attrs.tag != null && noteBriefcase.getEvent().equals(briefcaseEventId);
    }

    /**
     * The list argument holds the note item ids, and the observable emits the union set; each
     * union emission becomes one removed group.
     */
    final rx.Observable filterByIds(rx.Observable allFeatureItems, List positiveFeatureItems) {
        return allFeatureItems.map(set -> removedGroup(positiveFeatureItems, (Set) set));
    }

    /**
     * Counts list entries not found in the set, one per occurrence. A result of 0 is later dropped
     * by hasCount.
     */
    final FeatureBriefcaseGroup removedGroup(List allFeatureItems, Set validFeatureItems) {
        int count = 0;
        for (String item : (List<String>) allFeatureItems) {
            count = !validFeatureItems.contains(item) ? count + 1 : count;
        }
        return FeatureBriefcaseGroup.removed(context, count);
    }

    static Boolean hasCount(FeatureBriefcaseGroup group) {
        return group.count != 0;
    }


    /**
     * Builds one feature's group by counting the briefcases whose item id is in the feature's id
     * set. For a personalized schedule, that set is first narrowed to the personal schedule.
     */
    final rx.Observable featureCountsFor(List briefcases, BookmarkableFeature feature) {
        Feature featureUnboxed = (Feature) feature;
        boolean hasPersonalSchedule = featureUnboxed instanceof ScheduleFeature && ((ScheduleFeature) featureUnboxed).isPersonalized();
        rx.Observable observable = !hasPersonalSchedule ? getFeatureItemsId(feature) :
                // if feature has personal schedule, load bookmarks from personalScheduleMap
                personalSchedulesDataset.getUpdates()
                        .first()
                        // keep only the items of this feature's personal schedule
                        .flatMap(map -> selectFeatureItemIds(featureUnboxed, feature, map));
        return observable
                // count bookmarks of this feature
                .flatMap(set -> featureCountObservable(briefcases, hasPersonalSchedule, featureUnboxed, feature, (Set) set));
    }

    final rx.Observable selectFeatureItemIds(Feature feature, BookmarkableFeature f, Map map) {
        // Same null handling as filterFeatureItemIds: a null map or missing entry gives an empty
        // saved list.
        List savedIds = (map != null) ? Utils.emptyIfNull((List) map.get(feature.id)) : Collections.emptyList();
        return getFeatureItemsId(f)
                .map(set -> intersectFeatureIds(savedIds, set));
    }

    /**
     * Same rule as intersectBriefcaseIds: list ids that are also in the set, with duplicates
     * collapsed.
     */
    static Set intersectFeatureIds(List intersected, Set requiredSet) {
        Set result = new HashSet(intersected.size());
        for (String itemId : (List<String>) intersected) {
            if (requiredSet.contains(itemId)) {
                result.add(itemId);
            }
        }
        return result;
    }


    /**
     * count emits 0 even for an empty list, which toFeatureGroup turns into null. The cast holds
     * because the list comes from toBriefcaseIdsObservable.
     */
    static rx.Observable featureCountObservable(List briefcases, boolean hasPersonalSchedule, Feature feature, BookmarkableFeature bf, Set bookmarkedFeatures) {
        return rx.Observable.from(briefcases)
                // filter only for specific feature
                .filter(itemBc -> isBookmarked(hasPersonalSchedule, bookmarkedFeatures, (FeatureItemBriefcase) itemBc))
                .count()
                .map(count -> toFeatureGroup(feature, bf, (Integer) count));
    }

    static Boolean isBookmarked(boolean hasPersonalSchedule, Set bookmarkedFeatures, FeatureItemBriefcase itemBc) {
        // Evaluated as (personalized AND ScheduleBriefcase) ? false : contains. For a personalized
        // schedule, ScheduleBriefcase entries are never counted, while a non-personalized feature
        // counts any briefcase whose id is in the set.
        return hasPersonalSchedule && (itemBc instanceof ScheduleBriefcase) ? false :
                bookmarkedFeatures.contains(itemBc.getItemId());
    }

    static FeatureBriefcaseGroup toFeatureGroup(Feature feature, BookmarkableFeature bf, Integer integer) {
        // Zero gives null so RxUtils.notNull drops the feature. The group class is the runtime
        // class of the bookmarkable feature, which compareFunction looks up in featureOrder.
        return integer == 0 ? null :
                new FeatureBriefcaseGroup(integer, feature.id, feature.name, bf.getClass(), feature.icon);
    }

    static Integer sumCounts(Integer accumulatedCounts, FeatureBriefcaseGroup group) {
        return accumulatedCounts + group.count;
    }

    final FeatureBriefcaseGroup toAllGroup(Integer total) {
        return FeatureBriefcaseGroup.all(context, total);
    }

    /**
     * A null item list is treated as empty; each item's id is collected into the set the return
     * type declares.
     */
    private rx.Observable<Set<String>> getFeatureItemsId(final BookmarkableFeature feature) {
        return rx.Observable.from(Utils.emptyIfNull(feature.getBookmarkableItems()))
                .map(item -> ((Identifiable) item).getId())
                .lift(OperatorToObservableSet.<String>instance());
    }

    /**
     * Each time the attendee list or the saved config emits, a new stream of features is produced,
     * with the fake attendee feature first. On error the failure is logged and an empty stream of
     * features is emitted instead, so the screen gets no feature groups.
     */
    private rx.Observable<rx.Observable<BookmarkableFeature>> getEventFeatures(final HoustonProvider houstonProvider, final ReactiveDataFacade reactiveDataFacade) {
        // The attendee list is taken only once through first(), so later emissions come from
        // config changes alone.
        return rx.Observable.combineLatest(reactiveDataFacade.getAttendeeAllUpdates()
                .first()
                .map(this::createFakeFeature),
        houstonProvider.getSavedConfigObservable()
                .map(FavoritesNotesPagerFragment::featuresFromConfig), FavoritesNotesPagerFragment::prependFakeFeature)
                .onErrorReturn(FavoritesNotesPagerFragment::logCombineError);
    }

    final FakeAttnedeeFeature createFakeFeature(List briefcases) {
        return new FakeAttnedeeFeature(briefcases, context);
    }

    static rx.Observable featuresFromConfig(AppStageConfig config) {
        // Emits every configured feature; those that are not BookmarkableFeature are dropped by
        // ofType in prependFakeFeature.
        return rx.Observable.from(config.data.features);
    }

    static rx.Observable<BookmarkableFeature> prependFakeFeature(final FakeAttnedeeFeature fakeFeature, rx.Observable featuresObservable) {
        // The ofType filter applies to the fake feature as well as to the config features.
        return rx.Observable.concat(rx.Observable
                .just(fakeFeature), featuresObservable)
                .ofType(BookmarkableFeature.class);
    }

    static rx.Observable logCombineError(Throwable error) {
        Timber.e(error, "error, while combining bookmarked features");
        return rx.Observable.empty();
    }

    /**
     * Serves exactly two pages: position 0 is favorites and any other position is notes. It also
     * fills and updates the matching tab views.
     */
    static class FavoritesPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {
        private String appId;
        private String eventId;
        /**
         * Held weakly, so the adapter does not keep the TabLayout alive; getTabViewHolder returns
         * null once it is gone.
         */
        private final WeakReference<TabLayout> tabLayoutRef;
        /**
         * Count subscription per page position, added in instantiateItem and unsubscribed in
         * destroyItem.
         */
        SparseArray<rx.Subscription> countSubscriptions = new SparseArray<>();

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return FavoritesFragment.newFavoritesFragment(appId, eventId);
                case 1:
                default:
                    return NotesFragment.newInstance(appId, eventId);
            }
        }

        public FavoritesPagerAdapter(android.support.v4.app.FragmentManager fm, TabLayout tabLayout, String appId, String eventId) {
            super(fm);
            this.appId = appId;
            this.eventId = eventId;
            tabLayoutRef = new WeakReference<>(tabLayout);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object result = super.instantiateItem(container, position);
            // Every page must implement CountableContainer, otherwise this cast throws.
            CountableContainer fragment = (CountableContainer) result;
            TabViewHolder tabHolder = getTabViewHolder(position);
            // With no TabLayout, no title is set and no count subscription is made.
            if (tabHolder != null) {
                tabHolder.tabTitle.setText(fragment.getTitle(container.getContext()));
                rx.Subscription subscription = fragment
                        .getCountsObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(count -> setTabCount(tabHolder, count));
                countSubscriptions.put(position, subscription);
            }
            return result;
        }

        static void setTabCount(TabViewHolder tabHolder, Integer count) {
            tabHolder.tabCount.setText(String.valueOf(count));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            // A position with no entry yields Subscriptions.empty(), so the unsubscribe call is
            // harmless; the entry itself stays in the map.
            rx.Subscription subscription = countSubscriptions.get(position, rx.subscriptions.Subscriptions.empty());
            subscription.unsubscribe();
        }

        /**
         * Adds tabs, each with the tab_briefcase_count custom view, until the position exists;
         * position 1 on an empty layout adds two. The holder is cached in the tab's tag, so the
         * views are bound only once per tab.
         */
        private TabViewHolder getTabViewHolder(int position) {
            TabLayout tabLayout = tabLayoutRef.get();
            if (tabLayout == null) {
                return null;
            }
            while (tabLayout.getTabCount() <= position) {
                TabLayout.Tab tab = tabLayout.newTab();
                tabLayout.addTab(tab, tabLayout.getTabCount());
                tab.setCustomView(R.layout.tab_briefcase_count);
            }
            TabLayout.Tab tab = tabLayout.getTabAt(position);
            TabViewHolder holder = (TabViewHolder) tab.getTag();
            if (holder == null) {
                holder = new TabViewHolder(tab.getCustomView());
                tab.setTag(holder);
            }
            return holder;
        }

        static class TabViewHolder {
            View itemView;
            @BindView(R.id.title) TextView tabTitle;
            @BindView(R.id.count) TextView tabCount;

            TabViewHolder(View itemView) {
                this.itemView = itemView;
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isFabHidden()) {
            mToolbar.setNavigationIcon(null);
        }
    }

    /**
     * Back first closes an open selector. Otherwise, in a GuideActivity it calls
     * onStartFragmentClick, and elsewhere it returns false, leaving the press unhandled here.
     */
    @Override
    public boolean onBackPressed() {
        if (!isSelectorHidden()) {
            selectorToggle();
        } else if (getBaseActivity() instanceof GuideActivity) {
            ((GuideActivity) getBaseActivity()).onStartFragmentClick();
        } else {
            return false;
        }
        return true;
    }

    private boolean isSelectorHidden() {
        // A null panel (views unbound) counts as hidden, so back presses then skip the selector
        // branch.
        return mSlidingUpPanelLayout == null || mSlidingUpPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN;
    }

    private void showSelector() {
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    private void hideSelector() {
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }
}
