/*
 * Shows the local briefcase notes that pass the visibility rules, grouped under the features their
 * items belong to and filtered by search text. It also offers a selection mode for sharing notes
 * or hiding them. onCreate injects the helpers and builds an adapter that outlives any single
 * view. onViewCreated styles the floating buttons and subscribes several Rx pipelines, each
 * released when the view is destroyed: search text picks the empty-state message, profile updates
 * enable pull-to-refresh, the updates subject drives briefcase syncs, and local briefcases
 * combined with features, the selected group and the search text reach showGroupedNotes.
 * countSubject reports the number of notes shown and completes in onDestroy.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.BrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.NotesAdapter;
import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.CountableContainer;
import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesHost;
import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.PersonalSchedulesDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.OperatorToObservableSet;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.decorators.NoHeaderDividerItemDecoration;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.hannesdorfmann.fragmentargs.annotation.Arg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import rx.Notification;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.Subscriptions;

public class NotesFragment extends BaseAppFragment implements CountableContainer {

    /**
     * These injected helpers are null until onCreate has run the app-stage component's inject for
     * appId and eventId.
     */
    @Inject
    BriefcaseHelper briefcaseHelper;
    @Inject
    HoustonProvider houstonProvider;
    @Inject
    AppMetadataHelper appMetadataHelper;
    @Inject
    ReactiveDataFacade reactiveDataFacade;
    @Inject
    ProfileReactiveDataset profileDataset;
    @Inject
    PersonalSchedulesDataset personalSchedulesDataset;
    /**
     * Each note's event must equal this id in isVisibleNote, so notes from other events never
     * appear.
     */
    @Inject
    @BriefcaseEventId
    String briefcaseEventId;

    @Arg
    String appId;
    @Arg
    String eventId;
    /**
     * When non-null, only notes whose item id equals it are shown, and it is handed on to
     * NewNoteFragment when a note is created.
     */
    @Arg
    @Nullable
    String taggableItemId;

    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    @BindView(R.id.empty)
    View mEmptyView;
    @BindView(R.id.empty_text)
    TextView mEmptyText;
    @BindView(R.id.create_first_note)
    View mFirstNote;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private NotesAdapter mNotesAdapter;

    @BindView(R.id.new_note)
    FloatingActionButton mNewNote;
    @BindView(R.id.note_share)
    FloatingActionButton mShareNote;
    @BindView(R.id.note_delete)
    FloatingActionButton mDeleteNote;
    @BindView(R.id.note_actions)
    FloatingActionMenu mNoteActions;

    @BindDrawable(R.drawable.ic_action_share)
    Drawable mShareIcon;
    @BindDrawable(R.drawable.ic_action_delete)
    Drawable mDeleteIcon;

    @BindColor(R.color.dark_blue_sky)
    int mSecondaryColor;

    /**
     * True while the action menu replaces the new-note button; only toggleMode changes it.
     */
    private boolean mActionMode = false;

    /**
     * Leaves taggableItemId null, so notes for every item are listed.
     */
    public static NotesFragment newInstance(String appId, String eventId) {
        return new NotesFragmentBuilder(appId, eventId).build();
    }

    /**
     * Takes app and event ids from the host activity and restricts the list to the notes of one
     * item.
     */
    public static NotesFragment newInstance(BaseAppActivity activity, String taggableItemId) {
        return new NotesFragmentBuilder(activity.appId, activity.eventId)
                .taggableId(taggableItemId)
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the adapter and before onViewCreated, which reads every
        // injected helper.
        BrivivelApplication.getApp(getActivity()).getOrCreateAppStageComponent(appId, eventId).inject(this);

        // The adapter is created once per fragment instance, not once per view, so it survives
        // view recreation.
        mNotesAdapter = new NotesAdapter(getBaseActivity());
        mNotesAdapter.setOnNoteClickListener(new NotesAdapter.OnNoteClickListener() {
            @Override
            public void onNoteClick(int position) {
                onNoteItemClick(position);
            }

            @Override
            public void onNoteLongClick(int position) {
                onNoteItemLongClick(position);
            }
        });
    }

    /**
     * Starts at 0, so a subscriber to getCountsObservable gets a value immediately, even before
     * any notes load.
     */
    private final BehaviorSubject<Integer> countSubject = BehaviorSubject.create(0);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress state stays until showContent switches the layout to its content state.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);

        // Hide FAB Menu
        mNewNote.show(false);
        mNoteActions.hideMenu(false);

        Utils.setFabColor(mNewNote, mSecondaryColor);
        Utils.setFamColor(mNoteActions, mSecondaryColor);

        // mutate() keeps the tint off the drawable state shared with other users of the same
        // resource, and wrap() lets DrawableCompat tint it on older API levels.
        mShareIcon = DrawableCompat.wrap(mShareIcon.mutate());
        DrawableCompat.setTint(mShareIcon, mSecondaryColor);
        mShareNote.setImageDrawable(mShareIcon);

        mDeleteIcon = DrawableCompat.wrap(mDeleteIcon.mutate());
        DrawableCompat.setTint(mDeleteIcon, mSecondaryColor);
        mDeleteNote.setImageDrawable(mDeleteIcon);

        final RecyclerView.AdapterDataObserver adapterDataObserver
                = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Only onChanged updates the empty view, so adapter changes that are reported
                // through the finer item notifications leave it as it was.
                mEmptyView.setVisibility(mNotesAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        };

        mNotesAdapter.registerAdapterDataObserver(adapterDataObserver);

        // The adapter outlives the view, so without this unregistering each recreated view would
        // add another observer that still holds the old empty view.
        addOnDestroyViewSubscription(Subscriptions.create(
                UnregisterObserverAction.create(
                        this,
                        adapterDataObserver
                )
        ));

        final Observable<String> searchObs;
        // A searchable parent supplies live query text; otherwise a single null query is emitted
        // once.
        if (getParentFragment() instanceof SearchableFragment) {
            searchObs = ((SearchableFragment) getParentFragment()).searchObs;
        } else {
            searchObs = Observable.just((String) null);
        }

        addOnDestroyViewSubscription(
                searchObs.map(IsEmptyStringFunc.getInstance())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(BooleanEventAction.create(this))
        );

        // The identity check avoids resetting an adapter that is already attached, which would
        // rebind every visible row.
        if (mRecyclerView.getAdapter() != mNotesAdapter) {
            mRecyclerView.setAdapter(mNotesAdapter);
        }

        mRecyclerView.addItemDecoration(
                new NoHeaderDividerItemDecoration(
                        getResources().getDrawable(R.drawable.divider_guide_list), 1)
        );

        // Disable swipe to refresh by default.
        mSwipeRefreshLayout.setEnabled(false);

        // Turn on swipe to refresh once a profile is available
        addOnDestroyViewSubscription(
                profileDataset.getUpdates()
                        .filter(RxUtils.notNull)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ProfileEventAction.create(this))
        );

        // The refresh listener is only wired for social apps. For other apps the profile
        // subscription above leaves the gesture disabled.
        if (appMetadataHelper.isSocial()) {
            mSwipeRefreshLayout.setOnRefreshListener(NotesRefreshListener.create(this));
            mSwipeRefreshLayout.setColorSchemeResources(
                    R.color.appearance_light_blue,
                    R.color.appearance_green,
                    R.color.appearance_yellow,
                    R.color.appearance_red
            );
        } else {
            mSwipeRefreshLayout.setEnabled(false);
        }

        // register updates source
        addOnDestroyViewSubscription(
                updates
                        .switchMap(NotesRefreshMapper.create(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(NotesActionCallback.create(this))
        );

        // local briefcase source
        final Observable<List<NoteBriefcase>> local = briefcaseHelper.getBriefcaseObservable()
                .flatMap(NotesListMapper.create(this));

        // group source
        final Observable<FeatureBriefcaseGroup> groups;
        // A FavoritesHost parent supplies the user-selected group stream; otherwise a fixed group
        // from FeatureBriefcaseGroup.all is used.
        if (getParentFragment() instanceof FavoritesHost) {
            groups = ((FavoritesHost) getParentFragment()).getFeatureBriefcaseGroup();
        } else {
            groups = Observable.just(FeatureBriefcaseGroup.all(getContext(), 0));
        }

        // Each new local list cancels the combining and searching stages built for the previous
        // list, since both are switchMap. withLatestFrom attaches the latest group and drops
        // results until groups has emitted once.
        addOnDestroyViewSubscription(
                local
                        .switchMap(NotesCombineMapper.create(this, groups, local))
                        .switchMap(NotesByListFunc.create(searchObs))
                        .withLatestFrom(groups, ListGroupPairFunc.getInstance())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach(NotesEventAction.create(this))
                        .subscribe(NotesPairAction.create(this))
        );
    }

    /**
     * Called when the view is destroyed so that the observer registered in onViewCreated does not
     * stay on the adapter.
     */
    final void unregisterObserver(RecyclerView.AdapterDataObserver adapterDataObserver) {
        mNotesAdapter.unregisterAdapterDataObserver(adapterDataObserver);
    }

    /**
     * The flag comes from mapping the search text with IsEmptyStringFunc. True shows the
     * create-first-note prompt with the no-notes text, and false hides the prompt and shows the
     * no-search-result text.
     */
    final void updateEmptyText(Boolean hasSearchResult) {
        if (hasSearchResult) {
            mFirstNote.setVisibility(View.VISIBLE);
            mEmptyText.setText(R.string.no_notes);
            mEmptyText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_notes_empty, 0, 0);
        } else {
            mFirstNote.setVisibility(View.GONE);
            mEmptyText.setText(R.string.no_search_result);
            mEmptyText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_search_empty, 0, 0);
        }
    }

    /**
     * Runs for every non-null profile, and isSocial is checked again, so the gesture stays
     * disabled for apps that are not social.
     */
    final void enableRefresh(Profile ignored) {
        mSwipeRefreshLayout.setEnabled(appMetadataHelper.isSocial());
    }

    /**
     * Each emission on updates is switch-mapped in onViewCreated, so a request made while a sync
     * is running replaces that sync.
     */
    final void requestRefresh() {
        updates.onNext((Void) null);
    }

    /**
     * materialize turns a sync error into an ordinary Notification item, so a failure reaches
     * onBriefcaseSyncResult and does not end the updates subscription.
     */
    final Observable syncBriefcases(Void ignored) {
        return briefcaseHelper.sync().materialize();
    }

    /**
     * The spinner stops for every notification. An onCompleted notification matches neither branch
     * and is otherwise ignored.
     */
    final void onBriefcaseSyncResult(Notification noteBriefcaseListDatasetResult) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (noteBriefcaseListDatasetResult.isOnNext()) {
            timber.log.Timber.d("breifcases synced");
        } else if (noteBriefcaseListDatasetResult.isOnError()) {
            Utils.userError(
                    getActivity(),
                    noteBriefcaseListDatasetResult.getThrowable(),
                    getString(R.string.can_not_update_favorites),
                    "Briefcases sync error"
            );
        }
    }

    /**
     * Keeps only NoteBriefcase entries that pass the filter, and emits them once as a single
     * sorted list; an empty input gives an empty list.
     */
    final Observable toNoteBriefcases(List briefcases) {
        return Observable.from(briefcases)
                .ofType(NoteBriefcase.class)
                .filter(NoteBriefcaseFunc.create(this))
                .toSortedList(NoteBriefcasePairFunc.getInstance());
    }

    /**
     * All four conditions must hold. For example, with taggableItemId "a" a note on item "b" is
     * excluded, and a note without a tag is always dropped. That last rule is what lets
     * matchesSearch read attrs.tag without a null check.
     */
    final Boolean isVisibleNote(NoteBriefcase note) {
        return !note.isBriefcaseHidden()
                && (taggableItemId == null || taggableItemId.equals(note.getItemId()))
                && note.attrs.tag != null
                && note.getEvent().equals(briefcaseEventId);
    }

    /**
     * Newer notes sort first. With a.timestamp 100 and b.timestamp 250 the result is 150, which is
     * positive, so b is placed before a.
     */
    static Integer compareByTimestamp(NoteBriefcase a, NoteBriefcase b) {
        return (int) (b.timestamp - a.timestamp);
    }

    /**
     * The features stream is used twice: once to build the per-feature lists, and once inside the
     * appended branch. first() limits that branch to one result for each outer emission, and it
     * errors if the branch completes without emitting.
     */
    final Observable combineNotes(Observable groupObs, Observable briefcaseObs, List notes) {
        Observable features = Utils.getFeaturesWithItems(
                houstonProvider,
                reactiveDataFacade,
                getContext()
        ).switchMap(SourceCombineFunc.create(groupObs)); // features of the selected group

        timber.log.Timber.d("Notes received");

        return features
                .switchMap(ListCombineFunc.create(this, notes))
                .flatMap(ListSourceFunc.create( // append notes whose items no longer exist
                                features
                                        .switchMap(SourceZipFunc.create(this, briefcaseObs))
                                        .first()
                        )
                );
    }

    static Observable sourceFeatureItemsOfGroup(
            Observable groupObs,
            Observable features
    ) {
        // distinctUntilChanged keeps a re-emitted equal group from rebuilding the feature mapping.
        return groupObs
                .distinctUntilChanged()
                .map(SourceGroupFunc.create(features));
    }

    static Observable groupItems(Observable hasTaggable, FeatureBriefcaseGroup group) {
        // ofType drops features that do not carry taggable items before the group test runs.
        return hasTaggable
                .ofType(HasTaggableItems.class)
                .filter(GroupItemsFunc.create(group));
    }

    /**
     * The "all" and "removed" groups accept every feature; any other group needs an exact id
     * match, so group "f1" rejects feature "f2". The item must also be a Feature, or the cast
     * throws.
     */
    static Boolean matchesGroup(FeatureBriefcaseGroup group, HasTaggableItems item) {
        return "all".equals(group.featureId) // all notes
                || "removed".equals(group.featureId)
                || ((Feature) item).id.equals(group.featureId); // only notes corresponding to group's feature
    }

    final Observable mapNotesToFeature(List featureNotesList, Observable remoteNotesForFeatureMapObs) {
        Observable notesFromFeature = remoteNotesForFeatureMapObs.flatMap(ListItemsFunc.create(this, featureNotesList));
        timber.log.Timber.d("Notes mapped to attached feature's object");
        return notesFromFeature.toList();
    }

    /**
     * For a personalized schedule the item ids come from the first personal-schedules update, and
     * later updates are not followed; other features use their own taggable items. Both paths are
     * then filtered against featureNotes and mapped with the feature.
     */
    final Observable featureNotesForItems(List featureNotes, HasTaggableItems item) {
        final Feature feature = (Feature) item;
        final boolean personalized = feature instanceof ScheduleFeature && ((ScheduleFeature) feature).isPersonalized();
        return (personalized ? personalSchedulesDataset.getUpdates().first().flatMap(FeatureItemsSelectFunc.create(this, feature, item)) : getFeatureItems(item))
                .flatMap(ListSetFilterFunc.create(featureNotes))
                .map(FeatureListFunc.create(feature));
    }

    /**
     * Local notes are looked up by feature id. A null map or a missing key both give an empty
     * list, so the merge step always receives a list.
     */
    final Observable featureNotes(Feature feature, HasTaggableItems item, Map groupedLocalNotes) {
        final List localNotes = groupedLocalNotes != null
                ? Utils.emptyIfNull((List) groupedLocalNotes.get(feature.id))
                : Collections.emptyList();

        return getFeatureItems(item).map(ListSetMergeFunc.create(localNotes));
    }

    /**
     * Each element of notes is cast to String. Example: notes ["a","b","a"] with itemIds {"a","c"}
     * gives {"a"}; duplicates collapse, and the set is presized to the list length.
     */
    static Set selectExistingIds(List notes, Set itemIds) {
        Set intersection = new HashSet(notes.size());
        for (Object taggable : notes) {
            final String id = (String) taggable;
            if (itemIds.contains(id)) {
                intersection.add(id);
            }
        }
        return intersection;
    }

    /**
     * Keeps the original order of locals and emits the passing notes once, as one list.
     */
    static Observable featureNotesSelect(List locals, Set intersection) {
        return Observable.from(locals)
                .filter(SetBriefcaseFunc.create(intersection))
                .toList();
    }

    static Boolean containsItemId(Set taggableItemIds, NoteBriefcase localNote) {
        return taggableItemIds.contains(localNote.getItemId());
    }

    /**
     * The (title, notes) shape made here is what showGroupedNotes reads for each group.
     */
    static Pair featurePair(Feature feature, List notes) {
        return Pair.create(feature.name, notes);
    }

    /**
     * reduce emits only after features completes, so nothing reaches the notes mapping until every
     * feature's item ids have been merged into one set.
     */
    final Observable allNotesMapped(final Observable notes, Observable features) {
        return notes.flatMap(
                ListSourceMapFunc.create(
                        features.flatMap(TaggableItemsFunc.create(this))
                                .reduce(new HashSet(), SetIntersectFunc.getInstance())
                )
        );
    }

    /**
     * Uses the same personalized-schedule choice as featureNotesForItems, but returns the item ids
     * alone.
     */
    final Observable featureItemsOrPersonalized(HasTaggableItems hasTaggable) {
        final Feature feature = (Feature) hasTaggable;
        final boolean personalized = feature instanceof ScheduleFeature && ((ScheduleFeature) feature).isPersonalized();

        return personalized ? personalSchedulesDataset.getUpdates().first().flatMap(FeatureItemsMapFunc.create(this, feature, hasTaggable)) : getFeatureItems(hasTaggable);
    }

    final Observable featureNotesFiltered(Feature hasTaggableOfGroup, HasTaggableItems item, Map groupedLocalNotes) {

        // A null map or an absent feature id yields an empty list rather than null.
        final List localNotes = groupedLocalNotes != null
                ? Utils.emptyIfNull((List) groupedLocalNotes.get(hasTaggableOfGroup.id))
                : Collections.<NoteBriefcase>emptyList();

        return getFeatureItems(item)
                .map(ListSetSelectFunc.create(localNotes));
    }

    /**
     * The entries are cast to String, and the result holds those present in taggableItemIds.
     * Example: ["x","y"] with {"y"} gives {"y"}.
     */
    static Set selectExistingItemIds(final List localNotes, final Set taggableItemIds) {
        Set intersection = new HashSet(localNotes.size());
        for (Object taggable : localNotes) {
            final String itemId = (String) taggable;
            if (taggableItemIds.contains(itemId)) {
                intersection.add(itemId);
            }
        }
        return intersection;
    }

    /**
     * Adds into and returns the second set and leaves prev unchanged. Example: prev {a} and set
     * {b} give set {a,b}.
     */
    static Set unionSets(Set prev, Set set) {
        set.addAll(prev);
        return set;
    }

    static Observable mergeNotes(Observable notes, List allGrouped) {
        return notes.map(ListSetMatchFunc.create(allGrouped));
    }

    /**
     * Notes whose item id is absent from allNotesMapped are flagged wasFeatureRemoved and
     * collected under the key "removed". Example: ids {a,b} and notes on items a and c leave only
     * c's note. The flag is set here and never cleared, so a note keeps it on later passes.
     */
    static Pair removedNotesPair(List instanceNotes, Set allNotesMapped) {
        final List removedBriefcases = new ArrayList();
        for (NoteBriefcase sourceBriefcase : (List<NoteBriefcase>) instanceNotes) {
            if (!allNotesMapped.contains(sourceBriefcase.getItemId())) { // item is removed. Add it to a pile if not present in notes
                sourceBriefcase.wasFeatureRemoved = true;
                removedBriefcases.add(sourceBriefcase);
            }
        }
        return Pair.create("removed", removedBriefcases);
    }

    static Observable concatNotes(final Observable slaves, final List groupedNotes) {
        // The grouped pairs come first and then whatever slaves emits; toList waits for slaves to
        // complete.
        return Observable.concat(Observable.from(groupedNotes), slaves)
                .toList();
    }

    static Observable filterNotes(final Observable searchObs, List groupedNotes) {
        // Each query produces its own filtered list. Being flatMap, the result for an earlier
        // query is not dropped when a newer query arrives.
        return searchObs.flatMap(
                NoteTagContainsFunc.create(groupedNotes)
        );
    }

    static Observable filterNotesByTags(List groupedNotes, final String searchTag) {
        return Observable.from(groupedNotes)
                .flatMap(PairTagFilterFunc.create(searchTag))
                .filter(PairUnwrapFunc.getInstance())
                .toList();
    }

    static Observable filterByTag(final String tag, final Pair pair) {
        // The pair is (feature title, notes). The title is kept aside so the filtered notes can be
        // paired with it again.
        final String feature = (String) pair.first;
        return Observable.from((Iterable) pair.second)
                .filter(NoteBriefcaseTagFilterFunc.create(tag))
                .toList()
                .map(ListTagFilterFunc.create(feature));
    }

    /**
     * The query is trimmed and lower-cased for the text test only. Example: " Lunch " matches the
     * text "Team lunch notes". It needs non-null searchWith and attrs.text.
     */
    static Boolean matchesSearch(String searchWith, NoteBriefcase noteBriefcase) {
        return Utils.match(searchWith, noteBriefcase.attrs.tag.object)
                || noteBriefcase.attrs.text.toLowerCase().contains(searchWith.trim().toLowerCase());
    }

    static Pair pairWithQuery(final String query, List notesByFeature) {
        return Pair.create(query, notesByFeature);
    }

    /**
     * The pair's second element must be a List; the result is true when that list has at least one
     * note.
     */
    static Boolean hasNotes(Pair notesByFeature) {
        final List notes = (List) notesByFeature.second;
        return !notes.isEmpty();
    }

    final void showContent(Notification ignored) {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    /**
     * The pair is (list of (title, notes) pairs, selected group). Leaving selection mode first
     * clears the selected positions before the adapter gets new items.
     */
    final void showGroupedNotes(Pair featureBriefcasePair) {
        toggleMode(true);

        final FeatureBriefcaseGroup group = (FeatureBriefcaseGroup) featureBriefcasePair.second;

        // For "all", every group is shown, with the "removed" key retitled through R.string.other.
        // The count sums the group sizes; for example, groups of 3 and 2 notes give 5.
        if ("all".equals(group.featureId)) {
            final List newItems = (List) featureBriefcasePair.first;
            List<Pair> grouped = new ArrayList<>();
            int count = 0;

            for (Object newItem : newItems) {
                Pair itemPair = (Pair) newItem;
                String title = ((String) itemPair.first).equals("removed") ?
                        getString(R.string.other) :
                        (String) itemPair.first;
                grouped.add(Pair.create(title, itemPair.second));

                count += ((List) itemPair.second).size();
            }

            mNotesAdapter.setGroupedItems((List) grouped);
            countSubject.onNext(count);
        } else if ("removed".equals(group.featureId)) {
            // Only the list under the "removed" key is shown. If no such pair exists, the list
            // stays empty and the count is 0.
            final List pairs = (List) featureBriefcasePair.first;

            List items = new ArrayList();
            for (Object pair1 : pairs) {
                Pair itemPair = (Pair) pair1;
                if ("removed".equals(itemPair.first)) {
                    items = (List) itemPair.second;
                    break;
                }
            }

            mNotesAdapter.setItems(items);
            countSubject.onNext(items.size());
        } else if (!((List) featureBriefcasePair.first).isEmpty()
                && !((String) ((Pair) ((List) featureBriefcasePair.first).get(0)).first).equals("removed")) {
            // For a single-feature group, the first pair holds that feature's notes, unless that
            // pair is the "removed" pile, in which case the empty branch applies.
            List singleGroup = ((List) featureBriefcasePair.first);
            List briefcases = (List) (((Pair) singleGroup.get(0)).second);
            mNotesAdapter.setItems(briefcases);
            countSubject.onNext(briefcases.size());
        } else {
            mNotesAdapter.setItems(Collections.emptyList());
            countSubject.onNext(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Completed in onDestroy rather than when the view is destroyed, because the subject
        // belongs to the fragment instance and is shared across views.
        countSubject.onCompleted();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_notes;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.notes);
    }

    private Observable<Set<String>> getFeatureItems(HasTaggableItems feature) {
        // A null item list counts as empty; each item is mapped to its id and collected into a set
        // of strings.
        return Observable.from(Utils.emptyIfNull(feature.getTaggableItems()))
                .map(TaggableIdFunc.getInstance())
                .lift(OperatorToObservableSet.<String>instance());
    }

    /**
     * A PublishSubject keeps no value, so a refresh requested before onViewCreated subscribes, or
     * while there is no view, is lost.
     */
    private final rx.subjects.PublishSubject<Void> updates = rx.subjects.PublishSubject.create();

    private void onNoteItemClick(int i) {
        // In selection mode a tap toggles the note's selection instead of opening it.
        if (!mActionMode) {
            NoteBriefcase noteBriefcase = mNotesAdapter.getItem(i);

            //opens note details, pass removed flag in case feature had been removed
            getBaseActivity().switchContent(new ViewNoteFragmentBuilder(!noteBriefcase.wasFeatureRemoved, noteBriefcase.id).build());
        } else {
            // add the selection to the action mode
            onListItemSelect(i);
        }
    }

    private void onNoteItemLongClick(int position) {
        onListItemSelect(position);
    }

    /**
     * Selection mode is entered when something is selected and the mode is off. It is left
     * whenever fromUser is true, or when the selection has emptied while the mode is on; leaving
     * clears the selection. Example: with one note selected, tapping it again drops the count to 0
     * and exits the mode. With fromUser false and a selection still present, nothing changes.
     */
    private void toggleMode(boolean fromUser) {
        final boolean hasSelection = mNotesAdapter.getSelectedCount() > 0;

        if (hasSelection && !mActionMode) {
            mActionMode = true;
            mNewNote.hide(false);
            mNoteActions.showMenu(true);
        } else if (fromUser || !hasSelection && mActionMode) {
            mActionMode = false;
            mNewNote.show(true);
            mNoteActions.hideMenu(false);
            mNotesAdapter.removeSelection();
        }
    }

    private void onListItemSelect(int position) {
        mNotesAdapter.toggleSelection(position);
        toggleMode(false);
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed only to leave selection mode; otherwise the caller handles it.
        if (mActionMode) {
            toggleMode(true);
            return true;
        } else {
            return false;
        }
    }


    @OnClick(R.id.new_note)
    public void onNewNoteClick() {
        getBaseActivity().switchContent(NewNoteFragment.newInstanceCreateNote(taggableItemId));
    }


    @OnClick(R.id.note_share)
    protected void shareNotes() {
        // Selection flags are keyed by adapter position, and absent keys read as false. Each
        // selected item is cast to NoteBriefcase.
        final List<Object> allNotes = mNotesAdapter.getItems();
        final SparseBooleanArray selectedNotesFlags = mNotesAdapter.getSelectedIds();

        List<NoteBriefcase> selectedNotes = new ArrayList<>();
        for (int i = 0; i < allNotes.size(); i++) {
            if (selectedNotesFlags.get(i)) {
                selectedNotes.add((NoteBriefcase) allNotes.get(i));
            }
        }

        final String shareText = Utils.buildNotesShareText(getActivity(), selectedNotes);
        IntentUtils.shareWith(getBaseActivity(), shareText);
    }

    @OnClick(R.id.note_delete)
    protected void deleteNotes() {
        // With no selected note, nothing happens.
        if (mNotesAdapter.getSelectedCount() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.confirm_deletion);
            builder.setMessage(R.string.delete_notes_alert);
            builder.setNegativeButton(android.R.string.cancel, DeleteNotesPositiveListener.create(this));
            builder.setPositiveButton(R.string.delete, DeleteNotesNegativeListener.create(this));
            builder.show();
        }
    }


    final void onDeleteCancelled(DialogInterface ignored1, int ignored2) {
        // Passing false keeps selection mode as long as notes are still selected.
        toggleMode(false);
    }

    final void onDeleteConfirmed(DialogInterface ignored1, int ignored2) {
        // Mark the selected notes as hidden and save them locally
        final List<Object> items = mNotesAdapter.getItems();
        final SparseBooleanArray selectedIds = mNotesAdapter.getSelectedIds();
        for (int i = 0; i < items.size(); i++) {
            if (selectedIds.get(i)) {
                final NoteBriefcase note = (NoteBriefcase) items.get(i);
                note.hidden.status = true;

                briefcaseHelper.saveLocal(note);
            }
        }

        toggleMode(true);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public Observable<Integer> getCountsObservable() {
        // Wrapping the subject means callers can only observe counts, not push them.
        return countSubject.asObservable();
    }
}
