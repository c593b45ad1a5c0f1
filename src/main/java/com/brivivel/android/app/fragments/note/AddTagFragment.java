/*
 * Lets the user pick an event object to tag a note with. Every edit of the tag box starts a
 * search, and matching attendees and feature items appear in one list split into titled sections.
 * Text changes flow through switchMap into search, which builds one adapter per section, partly on
 * a computation thread. combineAdapters merges them under header views, and showSuggestions shows
 * the result on the main thread. A click on any row turns the item into an ObjectTag carrying the
 * injected event id, hands it to the target fragment, which must be a NewNoteFragment, and then
 * closes this fragment.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.AdapterAdapter;
import com.brivivel.android.app.adapters.AttendeeAdapter;
import com.brivivel.android.app.adapters.base.AbstractCustomViewAdapter;
import com.brivivel.android.app.adapters.guide.ExhibitorsAdapter;
import com.brivivel.android.app.adapters.guide.PlacesAdapter;
import com.brivivel.android.app.adapters.guide.SpeakersAdapter;
import com.brivivel.android.app.adapters.guide.SponsorsAdapter;
import com.brivivel.android.app.adapters.guide.schedule.PersonalScheduleAdapter;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.notes.ObjectTag;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.PersonalSchedulesDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Fragment to create new object tag.
 * It searches objects by a specified entered query
 * and shows the list of suggested objects to tag.
 */
public class AddTagFragment extends BaseAppFragment
        implements AppStageInjectable {
    /**
     * Event id written into every ObjectTag that handleObjectClick builds.
     */
    @Inject
    @BriefcaseEventId
    String briefcaseEventId;

    /**
     * Passed to the speaker, sponsor, exhibitor, place and attendee adapters, even though their
     * bookmark icons are turned off here.
     */
    @Inject
    BookmarkController bookmarkController;

    /**
     * Only the personal schedule adapter uses this controller.
     */
    @Inject
    SessionReminderController sessionReminderController;

    @Inject
    ReactiveDataFacade reactiveDataFacade;

    /**
     * Read by filterSchedule to learn which sessions belong to a personalized schedule.
     */
    @Inject
    PersonalSchedulesDataset personalSchedulesDataset;

    /**
     * Each change to its text starts a new search in onViewCreated.
     */
    @BindView(R.id.edit_tag)
    EditText mTagView;

    /**
     * Shows the merged sections, or mEmptyView while its adapter is null or has no rows.
     */
    @BindView(R.id.suggestions_list)
    ListView mListView;

    // empty view
    @BindView(R.id.empty)
    View mEmptyView;

    /**
     * Text inside the empty view; showSuggestions switches it between the typing hint and the
     * no-results message.
     */
    @BindView(R.id.empty_text)
    TextView mEmptyTextView;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.add_tag);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_add_note_tag;
    }

    /**
     * The opener must have set a NewNoteFragment as target fragment: any other type fails the
     * cast, and a missing target fails on the call. The tag is handed over before the fragment
     * closes.
     */
    private void handleDoneClick(ObjectTag tag) {
        NewNoteFragment fragment = (NewNoteFragment) getTargetFragment();
        fragment.handleAddTag(tag);
        closeFragment();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Utils.requestFocusAndKeyboard(mTagView);
        // With a null or empty adapter the list shows mEmptyView instead, and that view carries
        // the hint or the no-results text.
        mListView.setEmptyView(mEmptyView);

        // The leading null shows the hint before any text event arrives. RxBinding's textChanges
        // also emits the current text on subscribe, and for an empty box that maps to the same
        // null result. switchMap drops the search for an older query once a newer one arrives, so
        // a slow old search cannot overwrite newer results. An error inside one search is shown
        // and then swallowed by onErrorResumeNext, which keeps typing live. Only an error outside
        // it reaches the subscriber and ends the stream.
        addSubscription(Observable.just((String) null)
                .concatWith(RxTextView.textChanges(mTagView)
                        .map(text -> text.toString())
                )
                .switchMap(query -> queryToSuggestions(query)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(this::showSearchError)
                        .onErrorResumeNext(Observable.<Pair<com.commonsware.cwac.merge.MergeAdapter, String>>empty()))

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSuggestions,
                        this::showSearchError
                )
        );
    }

    final Observable<Pair<com.commonsware.cwac.merge.MergeAdapter, String>> queryToSuggestions(String query) {
        final Observable<Pair<com.commonsware.cwac.merge.MergeAdapter, String>> adapters;

        // Empty or null text gives a single null pair, which showSuggestions treats as the signal
        // to show the hint.
        if (TextUtils.isEmpty(query)) {
            adapters = Observable.just((Pair<com.commonsware.cwac.merge.MergeAdapter, String>) null);
        } else {
            // Matching uses the lower-cased text, but the pair keeps the text as typed. So typing
            // Ann searches for ann, and a no-results message shows Ann.
            adapters = search(query.toLowerCase())
                    .map(adapter -> createPair(query, adapter));
        }

        return adapters;
    }

    /**
     * Adapter goes first and query second, matching how showSuggestions reads data.first and
     * data.second.
     */
    static Pair<com.commonsware.cwac.merge.MergeAdapter, String> createPair(String query, com.commonsware.cwac.merge.MergeAdapter adapters) {
        return Pair.create(adapters, query);
    }

    /**
     * Both the inner and the outer stream observe on the main thread before calling this, so
     * touching views here is allowed.
     */
    final void showSuggestions(final Pair<com.commonsware.cwac.merge.MergeAdapter, String> data) {
        // A null pair comes only from an empty query. Clearing the adapter makes the list fall
        // back to mEmptyView with the hint.
        if (data == null) {
            // show hint
            mEmptyTextView.setText(R.string.start_typing_to_see_suggestions);

            // hide list
            mListView.setAdapter(null);

        } else {
            final String query = data.second;
            final ListAdapter adapter = data.first;

            // The text changes only when there are no rows. When rows exist the list hides the
            // empty view, so the old text never shows.
            if (adapter.getCount() == 0) {
                // show empty text
                mEmptyTextView.setText(getString(R.string.no_results_found_for_s, query));
            }

            // set adapter
            mListView.setAdapter(adapter);
        }
    }

    /**
     * Serves both as the per-search error handler inside switchMap and as the outer subscriber's
     * terminal error handler.
     */
    final void showSearchError(Throwable throwable) {
        Utils.userError(getActivity(), throwable, getString(R.string.error), "Fail");
    }

    @Override
    protected boolean shouldHideKeyboardOnPause() {
        return false;
    }

    /**
     * Builds the People section and the feature sections, then gathers them with toList, so
     * nothing is shown until every source has completed. Each source takes only the first emission
     * of its data, so a search works on a snapshot and does not refresh when data changes later.
     */
    public Observable<com.commonsware.cwac.merge.MergeAdapter> search(final String query) {
        timber.log.Timber.d("search: " + query);

        final BaseAppActivity activity = getBaseActivity();
        final Observable<AppStageConfig> config = getBaseActivity().getHoustonProvider().getApplicationConfig();
        // From here on, feature mapping runs on the computation pool, including the blocking read
        // in filterSchedule.
        final Observable<Pair<String, AbstractCustomViewAdapter>> configAdapters =
                config.first()
                        .observeOn(Schedulers.computation())
                        .flatMap(appStageConfig -> featuresForConfig(activity, query, appStageConfig));

        // flatMapIterable with identity splits the attendee list into single attendees so each can
        // be filtered, and toList gathers the matches back into one list.
        final Observable<Pair<String, AbstractCustomViewAdapter>> attendeesAdapters =
                reactiveDataFacade.getAttendeeAllUpdates().first()
                        .flatMapIterable(rx.internal.util.UtilityFunctions.identity())
                        .filter(attendee -> matchesAttendee(query, attendee))
                        .toList()
                        .map(this::createPeopleAdapter);

        final LayoutInflater inflater = LayoutInflater.from(getBaseActivity());

        // concat subscribes to attendees first, so the People section always comes before the
        // feature sections.
        return Observable.concat(attendeesAdapters, configAdapters)
                .toList()
                .map(adaptersList -> combineAdapters(inflater, adaptersList));
    }

    final Observable<Pair<String, AbstractCustomViewAdapter>> featuresForConfig(final Context context,
                                                                              final String query,
                                                                              final AppStageConfig config) {
        final List<Feature> features;
        // The list is copied, or started empty when the config has none, so the sort below never
        // reorders the config's own list.
        if (config.data.features != null) {
            features = new ArrayList<>(config.data.features);
        } else {
            features = new ArrayList<>();
        }

        // fix features order
        final List<String> order =
                Arrays.asList(
                        "feature-people",
                        "feature-schedule",
                        "feature-speakers",
                        "feature-sponsors",
                        "feature-staff",
                        "feature-companies",
                        "feature-exhibitors",
                        "feature-about",
                        "feature-maps",
                        "feature-news"
                );

        // Known types follow the fixed order above. For example, types news, schedule and maps get
        // keys 9, 1 and 8, so they come out as schedule, maps, news.
        Collections.sort(features, Utils.compareBy((Feature feature) -> indexOfFeature(order, feature)));

        // Only features implementing HasItems reach adaptersForFeature.
        return Observable.from(features)
                .filter(AddTagFragment::isHasItems)
                .flatMap(feature -> adaptersForFeature(context, query, feature))
                .filter(RxUtils.notNull);
    }

    /**
     * A type that is missing from the list, null included, maps to Integer.MAX_VALUE, the largest
     * possible key.
     */
    static Integer indexOfFeature(List<String> order, Feature feature) {
        final int orderIndex = order.indexOf(feature.type);
        return orderIndex == -1 ? Integer.MAX_VALUE : orderIndex;
    }

    static Boolean isHasItems(Feature feature) {
        return feature instanceof HasItems;
    }

    /**
     * Each supported feature type pairs its items with the adapter factory for that type. Any
     * other HasItems feature yields an empty stream and therefore no section. The checks run in
     * the order written, so a feature matching several types takes the first branch.
     */
    final Observable<Pair<String, AbstractCustomViewAdapter>> adaptersForFeature(final Context context,
                                                                               final String query,
                                                                               final Feature feature) {

        final Observable<Pair<String, AbstractCustomViewAdapter>> adapters;

        if (feature instanceof SpeakersFeature) {
            SpeakersFeature speakersFeature = ((SpeakersFeature) feature);
            adapters = getAdaptersForFeature(speakersFeature,
                    speakersFeature,
                    list -> createSpeakersAdapter(context, list),
                    query);

        } else if (feature instanceof SponsorsFeature) {
            SponsorsFeature sponsorsFeature = ((SponsorsFeature) feature);
            adapters = getAdaptersForFeature(sponsorsFeature,
                    sponsorsFeature,
                    list -> createSponsorsAdapter(context, list),
                    query);

        } else if (feature instanceof ExhibitorsFeature) {
            ExhibitorsFeature exhibitorsFeature = ((ExhibitorsFeature) feature);
            adapters = getAdaptersForFeature(exhibitorsFeature,
                    exhibitorsFeature,
                    list -> createExhibitorsAdapter(context, list),
                    query);

        } else if (feature instanceof MapFeature) {
            MapFeature mapFeature = ((MapFeature) feature);
            adapters = getAdaptersForFeature(mapFeature,
                    mapFeature,
                    list -> createPlacesAdapter(context, list),
                    query);

        } else if (feature instanceof ScheduleFeature) {
            ScheduleFeature scheduleFeature = ((ScheduleFeature) feature);
            // personalization flag is read once, when the feature is mapped
            final boolean isPersonalized = scheduleFeature.isPersonalized();
            // The lambda acts as the HasItems source, so filterSchedule runs only when
            // getAdaptersForFeature reads the items, using the flag captured above.
            adapters =
                    getAdaptersForFeature(scheduleFeature,
                            () -> filterSchedule(scheduleFeature, isPersonalized),
                            list -> createPersonalScheduleAdapter(context, list),
                            query);

        } else {
            adapters = Observable.empty();
        }

        return adapters;
    }

    //region Speaker
    final AbstractCustomViewAdapter createSpeakersAdapter(Context speakerContext, List speakers) {
        // The row's bookmark icon is hidden, and a click goes through onSpeakerClick to
        // handleObjectClick. The result is wrapped in an AdapterAdapter, the type the section code
        // handles.
        SpeakersAdapter speakerAdapter = new SpeakersAdapter(speakerContext,
                bookmarkController,
                speakers);
        speakerAdapter.setShowBookmarkIcon(false);
        speakerAdapter.setOnItemClickListener(this::onSpeakerClick);
        return new AdapterAdapter<>(speakerContext, speakerAdapter);
    }

    final void onSpeakerClick(Speaker speaker) {
        handleObjectClick(speaker);
    }
    //endregion

    //region Sponsor
    final AbstractCustomViewAdapter createSponsorsAdapter(Context sponsorsContext, List sponsors) {
        // Same setup as the speaker adapter, applied to sponsors.
        SponsorsAdapter sponsorsAdapter = new SponsorsAdapter(sponsorsContext,
                bookmarkController,
                sponsors);
        sponsorsAdapter.setShowBookmarkIcon(false);
        sponsorsAdapter.setOnItemClickListener(this::onSponsorClick);
        return new AdapterAdapter<>(sponsorsContext, sponsorsAdapter);
    }

    final void onSponsorClick(Sponsor sponsor) {
        handleObjectClick(sponsor);
    }
    //endregion

    //region Exhibitors
    final AbstractCustomViewAdapter createExhibitorsAdapter(Context exhibitorsContext,
                                                            List exhibitors) {
        // Same setup as the speaker adapter, applied to exhibitors.
        ExhibitorsAdapter exhibitorsAdapter = new ExhibitorsAdapter(exhibitorsContext,
                bookmarkController,
                exhibitors);
        exhibitorsAdapter.setShowBookmarkIcon(false);
        exhibitorsAdapter.setOnItemClickListener(this::onExhibitorClick);
        return new AdapterAdapter<>(exhibitorsContext, exhibitorsAdapter);
    }

    final void onExhibitorClick(Exhibitor exhibitor) {
        handleObjectClick(exhibitor);
    }
    //endregion

    //region Places
    final AbstractCustomViewAdapter createPlacesAdapter(Context placesContext, List places) {
        // Same setup as the speaker adapter, applied to places.
        PlacesAdapter placesAdapter = new PlacesAdapter(placesContext, bookmarkController, places);
        placesAdapter.setShowBookmarkIcon(false);
        placesAdapter.setOnItemClickListener(this::onPlaceClick);
        return new AdapterAdapter<>(placesContext, placesAdapter);
    }

    final void onPlaceClick(Place place) {
        handleObjectClick(place);
    }
    //endregion

    //region Sessions

    final List filterSchedule(ScheduleFeature scheduleFeature,
                              boolean isPersonalized) {
        // filter only personalized sessions
        final List<Session> sessions = scheduleFeature.getBookmarkableItems();
        final List<Session> sessionsToShow;

        // Blocks the current thread until the personal schedule dataset emits once. Inside search
        // this runs on the computation pool, not the main thread.
        if (isPersonalized) {
            final List<String> personalSessionIds =
                    personalSchedulesDataset.getUpdates()
                            .first()
                            .map(
                                    updatesMap -> personalSessions(scheduleFeature, updatesMap))
                            .toBlocking()
                            .first();

            // Sessions keep the feature's own order. For example, sessions a, b, c with personal
            // ids c, a give a, c. The list is sized for the full count because at most every
            // session passes.
            sessionsToShow = new ArrayList<>(sessions.size());
            for (Session session : sessions) {
                if (personalSessionIds.contains(session.id)) {
                    sessionsToShow.add(session);
                }
            }

        } else {
            // The feature's own list is returned without a copy; later steps only read it.
            sessionsToShow = sessions;
        }

        return sessionsToShow;
    }

    static List personalSessions(ScheduleFeature feature,
                                 Map<String, List<String>> updatesMap) {
        // A null map, or a map with no entry for this feature's id, gives null here. That null
        // goes through Utils.emptyIfNull before filterSchedule calls contains on the result.
        final List<String> rawSessions =
                updatesMap != null ? updatesMap.get(feature.id) : null;
        return Utils.emptyIfNull(rawSessions);
    }

    final AbstractCustomViewAdapter createPersonalScheduleAdapter(Context sessionsContext,
                                                                  List sessions) {
        PersonalScheduleAdapter scheduleAdapter =
                new PersonalScheduleAdapter(sessionsContext, sessionReminderController);
        // The adapter's own headers are off, leaving the section header from combineAdapters as
        // the only header above the sessions.
        scheduleAdapter.setShowHeaders(false);
        scheduleAdapter.setShowBookmarkIcon(false);
        scheduleAdapter.setSessionClickListener(this::onSessionClick);
        scheduleAdapter.setItems(sessions);
        return new AdapterAdapter<>(sessionsContext, scheduleAdapter);
    }

    /**
     * The index is ignored; only the session becomes the tag.
     */
    final void onSessionClick(Session session, int index) {
        handleObjectClick(session);
    }
    //endregion

    //region Attendees
    static Boolean matchesAttendee(final String query, final Attendee attendee) {
        // Uses the same Utils.match as feature items, with the query already lower-cased by
        // queryToSuggestions.
        return Utils.match(query, attendee);
    }

    /**
     * Returns a titled pair shaped like the feature sections, so combineAdapters treats people as
     * one more section with the People header.
     */
    final Pair<String, AbstractCustomViewAdapter> createPeopleAdapter(List attendees) {
        AttendeeAdapter attendeeAdapter =
                new AttendeeAdapter(
                        getBaseActivity(), bookmarkController, attendees
                );
        attendeeAdapter.setShowBookmarkIcon(false);
        attendeeAdapter.setOnItemClickListener(this::onAttendeeClick);

        return Pair.create(
                getBaseActivity().getString(R.string.people),
                new AdapterAdapter<>(getActivity(), attendeeAdapter)
        );
    }

    final void onAttendeeClick(Attendee attendee) {
        handleObjectClick(attendee);
    }
    //endregion

    final com.commonsware.cwac.merge.MergeAdapter combineAdapters(LayoutInflater inflater,
                                        final List<Pair<String, AbstractCustomViewAdapter>> adaptersList) {
        final com.commonsware.cwac.merge.MergeAdapter adapter = new com.commonsware.cwac.merge.MergeAdapter();

        final int headerLayout = R.layout.adapter_item_category_header;

        for (Pair<String, AbstractCustomViewAdapter> each : adaptersList) {
            // A section with no rows is skipped, header included. If nothing matches, the
            // MergeAdapter has zero rows and showSuggestions shows the no-results text.
            if (!each.second.isEmpty()) {
                // add header
                final View headerView = inflater.inflate(headerLayout, null, false);
                final TextView headerTextView = (TextView) headerView.findViewById(R.id.text_view);
                headerTextView.setText(each.first);
                // Inflated with no parent, the header gets no list layout params from XML, so
                // full-width, wrap-height AbsListView params are set here by hand.
                headerTextView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
                adapter.addView(headerView);

                // add list
                each.second.setOnItemClickListener(this::onItemClick);
                // The MergeAdapter lists its pieces in the order added, so each header sits
                // directly above its own section's rows.
                adapter.addAdapter(each.second);
            }
        }

        return adapter;
    }

    final void onItemClick(Object item) {
        handleObjectClick(item);
    }


    //region Feature

    private <I extends Taggable> Observable<Pair<String, AbstractCustomViewAdapter>>
    getAdaptersForFeature(final Feature feature,
                          final HasItems<I> itemsWrapper,
                          final Func1<List<I>, AbstractCustomViewAdapter> adapterFactory,
                          final String query) {

        // The feature's name becomes the section header shown by combineAdapters.
        final String featureName = feature.name;
        final List<I> items = itemsWrapper.getItems();
        // A null item list gives no section at all. An empty match list still yields an adapter,
        // which combineAdapters then skips because it is empty.
        if (items == null) {
            return Observable.empty();
        }
        return
                Observable.from(items)
                        .filter(item -> matchesTaggable(query, item))
                        .toList()
                        .map(list -> createFeatureAdapter(
                                adapterFactory, featureName, list));
    }

    static Boolean matchesTaggable(String query, Taggable object) {
        return Utils.match(query, object);
    }

    final <I extends Taggable> Pair<String, AbstractCustomViewAdapter> createFeatureAdapter(
            Func1<List<I>, AbstractCustomViewAdapter> adapterFactory, String featureName, List<I> items) {
        // Whatever the factory set, every feature adapter's clicks also go to onFeatureItemClick
        // and from there to handleObjectClick.
        final AbstractCustomViewAdapter adapter = adapterFactory.call(items);
        adapter.setOnItemClickListener(this::onFeatureItemClick);
        return Pair.create(featureName, adapter);
    }

    final void onFeatureItemClick(Object item) {
        handleObjectClick(item);
    }

    //endregion

    /**
     * Prepare tag from object item and call done handler
     */
    private void handleObjectClick(Object item) {
        // Rows from every section end here. Utils.getItemAsTag ties the tag to briefcaseEventId.
        handleDoneClick(Utils.getItemAsTag(briefcaseEventId, item));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        // Must run before the injected fields are used, for example before onViewCreated starts a
        // search that reads reactiveDataFacade.
        component.inject(this);
    }
}
