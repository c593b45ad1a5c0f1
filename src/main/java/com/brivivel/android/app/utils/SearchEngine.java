/*
 * Searches the event's attendees and the guide items of the app config, then turns the matches
 * into one merged list adapter with a header row over each non-empty section. search() reads the
 * first attendee list, hub settings and config. matchingPeople filters the people, and
 * sectionForFeature with section() filters each feature's items into a titled adapter.
 * combineAdapters joins them in order and records where each header row sits in the shared
 * SectionsIndexer, which the sticky header reads, so it always describes the list built last. Row
 * clicks end in the listener passed to setOnSearchableObjectClickListener; with none set they are
 * dropped.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.AdapterAdapter;
import com.brivivel.android.app.adapters.AttendeeAdapter;
import com.brivivel.android.app.adapters.base.AbstractCustomViewAdapter;
import com.brivivel.android.app.adapters.guide.AboutAdapter;
import com.brivivel.android.app.adapters.guide.ExhibitorsAdapter;
import com.brivivel.android.app.adapters.guide.PlacesAdapter;
import com.brivivel.android.app.adapters.guide.SpeakersAdapter;
import com.brivivel.android.app.adapters.guide.SponsorsAdapter;
import com.brivivel.android.app.adapters.guide.schedule.PersonalScheduleAdapter;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.commonsware.cwac.merge.MergeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The app-wide search: matches the query against the people of the event and the items of the
 * guide features (schedule, speakers, sponsors, exhibitors, about, maps) and shows the matches as one list,
 * a titled section per source, with a sticky section header. A click on a result is handed to the
 * listener with the section title.
 */
public class SearchEngine {

    /**
     * Told about a click on a result: the title of its section and the clicked item.
     */
    public interface OnSearchableObjectClickListener {
        /**
         * The type is the section title: the R.string.people text for attendees, otherwise the
         * feature's name, or the first element of the section pair.
         */
        void onSearchableObjectClick(String type, Object item);
    }

    /**
     * Section order by feature type; other types follow in config order.
     */
    static final List<String> FEATURE_ORDER = Arrays.asList(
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

    private final BaseAppActivity activity;
    private final ReactiveDataFacade reactiveDataFacade;
    /**
     * Given to every result adapter, although each adapter here has its bookmark icon turned off.
     */
    private final BookmarkController bookmarkController;
    private final SessionReminderController sessionReminderController;
    private final HubSettingsReactiveDataset hubSettingsDataset;

    /**
     * May stay null; each click method checks it first and does nothing without it.
     */
    private OnSearchableObjectClickListener clickListener;

    /**
     * Section titles and their header positions in the latest result list.
     */
    private final SectionsIndexer stickyHeaderAdapter = new SectionsIndexer();

    /**
     * Only stores the collaborators; no data is read until search() is subscribed.
     */
    public SearchEngine(BaseAppActivity activity,
                        ReactiveDataFacade reactiveDataFacade,
                        BookmarkController bookmarkController,
                        SessionReminderController sessionReminderController,
                        HubSettingsReactiveDataset hubSettingsDataset) {
        this.activity = activity;
        this.reactiveDataFacade = reactiveDataFacade;
        this.bookmarkController = bookmarkController;
        this.sessionReminderController = sessionReminderController;
        this.hubSettingsDataset = hubSettingsDataset;
    }

    /**
     * Replaces any earlier listener; passing null silences clicks from lists already built,
     * because the click methods read this field at click time.
     */
    public void setOnSearchableObjectClickListener(OnSearchableObjectClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * The sections of the latest result list, for the sticky header.
     */
    public StickyHeaderSectionIndexer getStickyHeaderAdapter() {
        // Always the same instance. A list or sticky layout wired to it once sees the sections of
        // each later search without being rewired.
        return stickyHeaderAdapter;
    }

    /**
     * Emits once the list adapter of the matches for the (lower-case) query: people first, then
     * the features in FEATURE_ORDER, empty sections left out. The sources are read once.
     */
    public Observable<MergeAdapter> search(final String query) {
        final Context context = activity;
        // toList below emits only after every source completes, so each stream is cut to its
        // current value with first(). The config's sections are built after it moves to the
        // computation scheduler.
        final Observable<Pair<String, AbstractCustomViewAdapter>> configAdapters =
                activity.getHoustonProvider().getApplicationConfig()
                        .first()
                        .observeOn(Schedulers.computation())
                        .flatMap(SearchAppStageFunc.create(this, context, query));

        // combineLatest over two first()-limited streams emits exactly once, when both the
        // attendee list and the hub settings have arrived. Then it completes.
        final Observable<Pair<String, AbstractCustomViewAdapter>> peopleAdapter =
                Observable.combineLatest(reactiveDataFacade.getAttendeeAllUpdates().first(),
                        hubSettingsDataset.getUpdates().first(),
                        (attendees, settings) -> matchingPeople(query, attendees, settings))
                        .map(this::createPeopleAdapter);

        final LayoutInflater inflater = LayoutInflater.from(activity);
        // concat subscribes to the people stream first and to the config stream only after it
        // completes, so the people section always comes before the feature sections. toList
        // gathers every pair into the single list that combineAdapters receives.
        return Observable.concat(peopleAdapter, configAdapters)
                .toList()
                .map(adapters -> combineAdapters(inflater, adapters));
    }

    /**
     * A null attendee list gives an empty result, and null entries are skipped. A null or blank
     * query keeps every other attendee, because Utils.match returns true for it.
     */
    static List<Attendee> matchingPeople(String query, List<Attendee> attendees, HubSettings settings) {
        List<Attendee> result = new ArrayList<>();
        for (Attendee attendee : Utils.emptyIfNull(attendees)) {
            // Banned attendees are always left out. Without settings every remaining attendee is
            // shown. When the settings hide precreated profiles, only attendees that report
            // isPrecreatedShowable stay, which Utils treats as self-registered or invite accepted.
            if (attendee != null && !attendee.isBanned()
                    && (settings == null || settings.showPrecreatedProfiles || attendee.isPrecreatedShowable())
                    && Utils.match(query, attendee)) {
                result.add(attendee);
            }
        }
        return result;
    }

    /**
     * The sections of the config's searchable features, in FEATURE_ORDER.
     */
    final Observable<Pair<String, AbstractCustomViewAdapter>> featureSections(Context context, String query,
                                                                                 AppStageConfig config) {
        // Copied into a new list so sorting does not reorder the config's own feature list; a null
        // feature list gives no sections.
        List<Feature> features = new ArrayList<>(Utils.emptyIfNull(config.data.features));
        // Collections.sort is stable, so features with the same order, such as all unlisted types
        // at Integer.MAX_VALUE, keep their config order. Example: schedule (index 1) sorts before
        // maps (index 8).
        Collections.sort(features, Utils.compareBy((Feature feature) -> orderOf(feature)));
        List<Pair<String, AbstractCustomViewAdapter>> sections = new ArrayList<>();
        for (Feature feature : features) {
            // Null for feature types without a search adapter and for features whose item list is
            // null; those give no section at all.
            Pair<String, AbstractCustomViewAdapter> section = sectionForFeature(context, query, feature);
            if (section != null) {
                sections.add(section);
            }
        }
        return Observable.from(sections);
    }

    /**
     * Boxed to Integer because compareBy needs a Comparable key. A type not in FEATURE_ORDER gets
     * Integer.MAX_VALUE and so sorts last.
     */
    static Integer orderOf(Feature feature) {
        int index = FEATURE_ORDER.indexOf(feature.type);
        return index == -1 ? Integer.MAX_VALUE : index;
    }

    @SuppressWarnings("unchecked")
    final Pair<String, AbstractCustomViewAdapter> sectionForFeature(final Context context, String query, Feature feature) {
        if (feature instanceof SpeakersFeature) {
            return section(feature, query, items -> {
                SpeakersAdapter adapter = new SpeakersAdapter(context, bookmarkController, items);
                adapter.setShowBookmarkIcon(false);
                adapter.setOnItemClickListener(item -> onItemClick(feature, item));
                return new AdapterAdapter<>(context, adapter);
            });
        } else if (feature instanceof SponsorsFeature) {
            return section(feature, query, items -> {
                SponsorsAdapter adapter = new SponsorsAdapter(context, bookmarkController, items);
                adapter.setShowBookmarkIcon(false);
                adapter.setOnItemClickListener(item -> onItemClick(feature, item));
                return new AdapterAdapter<>(context, adapter);
            });
        } else if (feature instanceof ExhibitorsFeature) {
            return section(feature, query, items -> {
                ExhibitorsAdapter adapter = new ExhibitorsAdapter(context, bookmarkController, items);
                adapter.setShowBookmarkIcon(false);
                adapter.setOnItemClickListener(item -> onItemClick(feature, item));
                return new AdapterAdapter<>(context, adapter);
            });
        } else if (feature instanceof MapFeature) {
            return section(feature, query, items -> {
                PlacesAdapter adapter = new PlacesAdapter(context, bookmarkController, items);
                adapter.setShowBookmarkIcon(false);
                adapter.setOnItemClickListener(item -> onItemClick(feature, item));
                return new AdapterAdapter<>(context, adapter);
            });
        } else if (feature instanceof ScheduleFeature) {
            // The schedule adapter takes its items through setItems after its listeners are set,
            // not through the constructor. Its day headers are turned off so that only the search
            // section headers appear.
            return section(feature, query, items -> {
                PersonalScheduleAdapter adapter = new PersonalScheduleAdapter(context, sessionReminderController);
                adapter.setShowHeaders(false);
                adapter.setShowBookmarkIcon(false);
                // The position the adapter passes is ignored; only the session goes to the
                // listener.
                adapter.setSessionClickListener((session, position) -> onItemClick(feature, session));
                adapter.setItems((List<Session>) items);
                return new AdapterAdapter<>(context, adapter);
            });
        } else if (feature instanceof AboutFeature) {
            return section(feature, query, items -> {
                AboutAdapter adapter = new AboutAdapter(context, items);
                adapter.setOnClicklListener(section -> onItemClick(feature, section));
                return new AdapterAdapter<>(context, adapter);
            });
        }
        return null;
    }

    /**
     * The feature's matching items as a titled section; null when the feature lists nothing.
     */
    @SuppressWarnings("unchecked")
    private Pair<String, AbstractCustomViewAdapter> section(Feature feature, String query,
                                                           Func1<List, AbstractCustomViewAdapter> adapterFactory) {
        // Schedules are searched through their bookmarkable items. Every other feature that
        // reaches this point must implement HasItems, or the cast throws ClassCastException.
        List<?> items = feature instanceof ScheduleFeature
                ? ((ScheduleFeature) feature).getBookmarkableItems() : ((HasItems) feature).getItems();
        if (items == null) {
            return null;
        }
        // A raw list, because the factory's adapter decides the element type. Entries that are not
        // SearchableItem are never kept, even for a blank query.
        List matches = new ArrayList();
        for (Object item : items) {
            if (item instanceof SearchableItem && Utils.match(query, (SearchableItem) item)) {
                matches.add(item);
            }
        }
        // Returned even when nothing matched. The empty section is dropped later in
        // combineAdapters, once its adapter reports isEmpty.
        return Pair.create(feature.name, adapterFactory.call(matches));
    }

    final Pair<String, AbstractCustomViewAdapter> createPeopleAdapter(List<Attendee> attendees) {
        AttendeeAdapter attendeeAdapter = new AttendeeAdapter(activity, bookmarkController, attendees);
        attendeeAdapter.setShowBookmarkIcon(false);
        attendeeAdapter.setOnItemClickListener(SearchAttendeeCallback.create(this));
        // Uses the same string resource as onPersonClick, so the section header and the reported
        // type match.
        return Pair.create(activity.getString(R.string.people),
                (AbstractCustomViewAdapter) new AdapterAdapter<>(activity, attendeeAdapter));
    }

    /**
     * A click on a person.
     */
    final void onPersonClick(Attendee attendee) {
        if (clickListener != null) {
            clickListener.onSearchableObjectClick(activity.getString(R.string.people), attendee);
        }
    }

    /**
     * A click on a row of a guide section, named by its feature.
     */
    final void onItemClick(Feature feature, Object item) {
        if (clickListener != null) {
            clickListener.onSearchableObjectClick(feature.name, item);
        }
    }

    /**
     * A click on a row of a section; the pair is the section's title and adapter.
     */
    final void onSectionItemClick(Pair pair, Object item) {
        if (clickListener != null) {
            // The cast assumes the pair's first element is the section title String, as
            // combineAdapters builds it.
            clickListener.onSearchableObjectClick((String) pair.first, item);
        }
    }

    /**
     * One list of the non-empty sections, each under a header row, and the sticky header's
     * sections to match.
     */
    @SuppressWarnings("unchecked")
    final MergeAdapter combineAdapters(LayoutInflater inflater, List<Pair<String, AbstractCustomViewAdapter>> sections) {
        MergeAdapter adapter = new MergeAdapter();
        List<String> titles = new ArrayList<>();
        List<Integer> headerPositions = new ArrayList<>();
        // Counts rows of the merged adapter. Each header adds one row and each section adds its
        // adapter's count. Example: 3 people and 2 sessions give header rows at 0 and 4 and a
        // total of 7.
        int position = 0;
        for (Pair<String, AbstractCustomViewAdapter> section : sections) {
            // Empty sections get neither a header row nor an entry in the sticky-header index.
            if (section.second.isEmpty()) {
                continue;
            }
            // Inflated with no parent, so the text view is given list layout params explicitly.
            View headerView = inflater.inflate(R.layout.adapter_item_category_header, null, false);
            TextView headerTextView = (TextView) headerView.findViewById(R.id.text_view);
            headerTextView.setText(section.first);
            headerTextView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.WRAP_CONTENT));
            adapter.addView(headerView);
            titles.add(section.first);
            // Recorded before the increment, so the value is the header's own row, not the first
            // result row after it.
            headerPositions.add(position);
            position += 1;

            // The section pair goes to the click listener so that a click can be reported with the
            // section's title.
            section.second.setOnItemClickListener(SearchItemClickListener.create(this, section));
            adapter.addAdapter(section.second);
            position += section.second.getCount();
        }
        // Set once, after the loop, so the sticky header never sees a half-built index. The
        // synchronized set swaps all three values together.
        stickyHeaderAdapter.set(titles, headerPositions, position);
        return adapter;
    }

    /**
     * Sections of the merged result list: a section runs from its header row to the row before
     * the next header.
     */
    static final class SectionsIndexer implements StickyHeaderSectionIndexer {
        private String[] titles = new String[0];
        private int[] headerPositions = new int[0];
        private int count;

        /**
         * Positions must be ascending, as combineAdapters produces them; getSectionForPosition
         * relies on that order.
         */
        synchronized void set(List<String> sectionTitles, List<Integer> positions, int rowCount) {
            titles = sectionTitles.toArray(new String[sectionTitles.size()]);
            headerPositions = new int[positions.size()];
            for (int i = 0; i < headerPositions.length; i++) {
                headerPositions[i] = positions.get(i);
            }
            count = rowCount;
        }

        @Override
        public synchronized Object[] getSections() {
            return titles;
        }

        @Override
        public synchronized int getPositionForSection(int sectionIndex) {
            // Out-of-range indexes give -1 rather than throwing.
            return sectionIndex < 0 || sectionIndex >= headerPositions.length ? -1 : headerPositions[sectionIndex];
        }

        @Override
        public synchronized int getSectionForPosition(int position) {
            if (headerPositions.length == 0 || position < 0) {
                return -1;
            }
            // Positions past the end are clamped to the last row, and with zero rows to row 0.
            // Example with headers [0, 4] and 7 rows: position 10 becomes 6, and the scan gives
            // section 1.
            int clamped = Math.min(position, Math.max(0, count - 1));
            int section = 0;
            // Keeps the last header at or before the position. Position 3 gives section 0 and
            // position 4 gives section 1.
            for (int i = 0; i < headerPositions.length; i++) {
                if (headerPositions[i] <= clamped) {
                    section = i;
                }
            }
            return section;
        }

        @Override
        public synchronized void updateHeaderView(StickyHeaderLayout stickyHeaderLayout, int sectionIndex) {
            // An index outside the current titles leaves the header as it is.
            if (sectionIndex < 0 || sectionIndex >= titles.length) {
                return;
            }
            View content = stickyHeaderLayout.findViewById(R.id.sticky_content);
            // Only the first child of the sticky content is used. The title is written only when
            // that child is a TextView, so any other header layout is left unchanged.
            View header = content instanceof android.view.ViewGroup && ((android.view.ViewGroup) content).getChildCount() > 0
                    ? ((android.view.ViewGroup) content).getChildAt(0)
                    : null;
            if (header instanceof TextView) {
                ((TextView) header).setText(titles[sectionIndex]);
            }
        }
    }
}
