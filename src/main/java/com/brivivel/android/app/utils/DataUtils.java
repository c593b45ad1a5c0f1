/*
 * Groups lists of sponsors, speakers, exhibitors and event cards into titled sections for display,
 * and maps map-group names to pin drawables. Each grouping method fills a SortedData whose groups
 * list fixes section order and whose data map holds each section's items. The sponsor, speaker and
 * exhibitor methods then delete every section left empty, so a caller can index data by any title
 * in groups. Group-based modes order their groups with PriorityComparator. sortEvents builds month
 * sections ordered through a date-keyed TreeMap and adds a trailing past-events section.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.providers.ReactiveDataFacade;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class DataUtils {

    /**
     * Result of a grouping: groups gives the section titles in display order and data maps each
     * title to its items; when a method here returns, every title in groups has a list in data.
     */
    public static class SortedData<T> {
        public List<String> groups;
        public Map<String, List<T>> data;
    }

    /**
     * Title of the single section used when no sorting mode applies or no groups are configured;
     * its list is the caller's list itself, in the caller's order.
     */
    public static final String MANUAL = "MANUAL";


    /**
     * Picks the grouping from feature.sorting: first letter of company or website, configured
     * levels, or one MANUAL section for any other value; a null sorting value makes the switch
     * throw NullPointerException.
     */
    public static SortedData<Sponsor> sortSponsors(Context context, List<Sponsor> sponsors, SponsorsFeature feature) {
        SortedData<Sponsor> result = new SortedData<Sponsor>();
        switch (feature.sorting) {
            case "company":

                result.groups = new ArrayList<String>();
                result.data = new HashMap<String, List<Sponsor>>();

                String key;
                for (Sponsor sponsor : sponsors) {
                    // Blank companies share the "<None>" section; otherwise the key is the
                    // uppercased first character, so "acme" and "Alpha" both go to "A".
                    if (TextUtils.isEmpty(sponsor.company)) {
                        key = "<None>";
                    } else {
                        key = ("" + sponsor.company.charAt(0)).toUpperCase();
                    }

                    // groups doubles as the record of keys already seen, so each key gets exactly
                    // one list; contains is a linear scan.
                    if (!result.groups.contains(key)) {
                        result.groups.add(key);
                        result.data.put(key, new ArrayList<Sponsor>());
                    }

                    result.data.get(key).add(sponsor);

                }
                // "<" sorts before letters, so companies "beta", "acme" and an empty one give
                // sections "<None>", "A", "B".
                Collections.sort(result.groups);
                break;

            // Website groups are not sorted, so sections keep the order in which each initial
            // first appears.
            case "website":

                result.groups = new ArrayList<String>();
                result.data = new HashMap<String, List<Sponsor>>();

                for (Sponsor sponsor : sponsors) {
                    if (TextUtils.isEmpty(sponsor.website)) {
                        key = "<None>";
                    } else {
                        key = ("" + sponsor.website.charAt(0)).toUpperCase();
                    }

                    if (!result.groups.contains(key)) {
                        result.groups.add(key);
                        result.data.put(key, new ArrayList<Sponsor>());
                    }

                    result.data.get(key).add(sponsor);

                }

                break;

            case "level":


                result.groups = new ArrayList<String>();
                result.data = new HashMap<String, List<Sponsor>>();

                // With no levels configured the mode falls back to one MANUAL section holding the
                // caller's list.
                if (feature.levels == null || feature.levels.isEmpty()) {
                    result.groups.add(MANUAL);
                    result.data.put(MANUAL, sponsors);
                    break;
                }

                List<Group> levels = feature.levels;
                // Sorts feature.levels in place, since levels is the same list object; lowest
                // priority value comes first.
                Collections.sort(levels, new PriorityComparator<Group>());

                for (Group level : levels) {

                    // Sections are keyed by level name, so two levels sharing a name share one
                    // list and one section.
                    if (!result.groups.contains(level.name)) {
                        result.groups.add(level.name);
                        result.data.put(level.name, new ArrayList<Sponsor>());
                    }

                    // Every level scans all sponsors, so a sponsor lands under each level whose id
                    // equals its group id; one matching no level and not "id_uncategorized"
                    // appears in no section.
                    for (Sponsor sponsor : sponsors) {
                        if (level.id.equals(sponsor.getGroupId())) {
                            result.data.get(level.name).add(sponsor);
                        }
                    }

                }

                // The uncategorized section always comes after all levels, and it is filled only
                // by the literal group id "id_uncategorized".
                result.groups.add(context.getString(R.string.uncategorized));
                result.data.put(context.getString(R.string.uncategorized), new ArrayList<Sponsor>());

                for (Sponsor sponsor : sponsors) {
                    if ("id_uncategorized".equals(sponsor.getGroupId())) {
                        result.data.get(context.getString(R.string.uncategorized)).add(sponsor);
                    }
                }
                break;

            default:
                result.groups = new ArrayList<String>();
                result.groups.add(MANUAL);

                result.data = new HashMap<String, List<Sponsor>>();
                result.data.put(MANUAL, sponsors);

                break;
        }

        // Iterates a copy because removing from result.groups while looping over it would throw
        // ConcurrentModificationException; an empty input list removes even the MANUAL section,
        // leaving no groups.
        List<String> groupsCopy = new ArrayList<String>(result.groups);
        for (String group : groupsCopy) {
            if (result.data.get(group).isEmpty()) {
                result.data.remove(group);
                result.groups.remove(group);
            }
        }

        return result;

    }

    /**
     * Same scheme as sortSponsors, keyed on first name, last name or configured speaker groups.
     */
    public static SortedData<Speaker> groupSpeakers(Context context, List<Speaker> speakers, SpeakersFeature feature) {
        SortedData<Speaker> result = new SortedData<Speaker>();
        String key;
        switch (feature.sorting) {
            case "firstName":

                result.groups = new ArrayList<String>();
                result.data = new HashMap<String, List<Speaker>>();

                for (Speaker speaker : speakers) {
                    // Blank names go under the empty-string key, which sorts ahead of every letter
                    // section.
                    if (TextUtils.isEmpty(speaker.firstName)) {
                        key = "";
                    } else {
                        key = ("" + speaker.firstName.charAt(0)).toUpperCase();
                    }

                    if (!result.groups.contains(key)) {
                        result.groups.add(key);
                        result.data.put(key, new ArrayList<Speaker>());
                    }

                    result.data.get(key).add(speaker);

                }
                Collections.sort(result.groups);
                break;
            case "lastName":

                result.groups = new ArrayList<String>();
                result.data = new HashMap<String, List<Speaker>>();

                for (Speaker speaker : speakers) {
                    if (TextUtils.isEmpty(speaker.lastName)) {
                        key = "";
                    } else {
                        key = ("" + speaker.lastName.charAt(0)).toUpperCase();
                    }

                    if (!result.groups.contains(key)) {
                        result.groups.add(key);
                        result.data.put(key, new ArrayList<Speaker>());
                    }

                    result.data.get(key).add(speaker);

                }
                Collections.sort(result.groups);
                break;
            case "group":

                result.groups = new ArrayList<String>();
                result.data = new HashMap<String, List<Speaker>>();

                // With no groups configured the mode falls back to one MANUAL section holding the
                // caller's list.
                if (feature.groups == null || feature.groups.isEmpty()) {
                    result.groups.add(MANUAL);
                    result.data.put(MANUAL, speakers);
                    break;
                }

                List<Group> groups = feature.groups;
                // Sorts feature.groups in place by priority before sections are created, so
                // section order follows priority.
                Collections.sort(groups, new PriorityComparator<Group>());

                for (Group group : groups) {

                    if (!result.groups.contains(group.name)) {
                        result.groups.add(group.name);
                        result.data.put(group.name, new ArrayList<Speaker>());
                    }

                    for (Speaker speaker : speakers) {
                        if (group.id.equals(speaker.getGroupId())) {
                            result.data.get(group.name).add(speaker);
                        }
                    }

                }

                // Only speakers whose group id is literally "id_uncategorized" fill this last
                // section.
                result.groups.add(context.getString(R.string.uncategorized));
                result.data.put(context.getString(R.string.uncategorized), new ArrayList<Speaker>());

                for (Speaker speaker : speakers) {
                    if ("id_uncategorized".equals(speaker.getGroupId())) {
                        result.data.get(context.getString(R.string.uncategorized)).add(speaker);
                    }
                }

                break;

            default:
                result.groups = new ArrayList<String>();
                result.groups.add(MANUAL);

                result.data = new HashMap<String, List<Speaker>>();
                result.data.put(MANUAL, speakers);

                break;
        }

        // Empty sections are dropped, including groups that matched no speaker.
        List<String> groupsCopy = new ArrayList<String>(result.groups);
        for (String group : groupsCopy) {
            if (result.data.get(group).isEmpty()) {
                result.data.remove(group);
                result.groups.remove(group);
            }
        }

        return result;

    }

    /**
     * Same scheme as sortSponsors, keyed on the company initial or on configured categories.
     */
    public static SortedData<Exhibitor> sortExhibitors(Context context, List<Exhibitor> exhibitors, ExhibitorsFeature feature) {
        SortedData<Exhibitor> result = new SortedData<Exhibitor>();
        String key;
        switch (feature.sorting) {
            case "company":

                result.groups = new ArrayList<String>();
                result.data = new HashMap<String, List<Exhibitor>>();

                for (Exhibitor exhibitor : exhibitors) {
                    // Blank companies share the empty-string section, which sorts first.
                    if (TextUtils.isEmpty(exhibitor.company)) {
                        key = "";
                    } else {
                        key = ("" + exhibitor.company.charAt(0)).toUpperCase();
                    }

                    if (!result.groups.contains(key)) {
                        result.groups.add(key);
                        result.data.put(key, new ArrayList<Exhibitor>());
                    }

                    result.data.get(key).add(exhibitor);

                }
                Collections.sort(result.groups);
                break;
            case "category":


                result.groups = new ArrayList<String>();
                result.data = new HashMap<String, List<Exhibitor>>();

                if (feature.categories == null || feature.categories.isEmpty()) {
                    result.groups.add(MANUAL);
                    result.data.put(MANUAL, exhibitors);
                    break;
                }

                List<Group> categories = feature.categories;
                // Sorts feature.categories in place by priority.
                Collections.sort(categories, new PriorityComparator<Group>());

                for (Group category : categories) {

                    if (!result.groups.contains(category.name)) {
                        result.groups.add(category.name);
                        result.data.put(category.name, new ArrayList<Exhibitor>());
                    }

                    for (Exhibitor exhibitor : exhibitors) {
                        if (category.id.equals(exhibitor.getGroupId())) {
                            result.data.get(category.name).add(exhibitor);
                        }
                    }

                }

                result.groups.add(context.getString(R.string.uncategorized));
                result.data.put(context.getString(R.string.uncategorized), new ArrayList<Exhibitor>());

                for (Exhibitor exhibitor : exhibitors) {
                    if ("id_uncategorized".equals(exhibitor.getGroupId())) {
                        result.data.get(context.getString(R.string.uncategorized)).add(exhibitor);
                    }
                }

                break;

            default:
                result.groups = new ArrayList<String>();
                result.groups.add(MANUAL);

                result.data = new HashMap<String, List<Exhibitor>>();
                result.data.put(MANUAL, exhibitors);

                break;
        }

        // Empty sections are dropped, including categories with no matching exhibitor.
        List<String> groupsCopy = new ArrayList<String>(result.groups);
        for (String group : groupsCopy) {
            if (result.data.get(group).isEmpty()) {
                result.data.remove(group);
                result.groups.remove(group);
            }
        }

        return result;

    }

    /**
     * Delegates to the name-based lookup, so pins depend only on the group's name.
     */
    public static int getPinDrawableFromGroup(Group group) {
        return getPinDrawableFromGroupName(group.name);
    }

    public static int getPinDrawableFromGroupName(String name) {
        // The venue pin is the result for empty names, names containing "venue" and names matching
        // no keyword.
        int drawable = R.drawable.map_pin_venue;

        String filter = "";
        if (!TextUtils.isEmpty(name)) {
            filter = name.toLowerCase();
            filter = filter.trim();
        }

        // Keywords are tested as substrings in this order and the first match wins: "Hotel Bar"
        // gets the hotel pin, "Venue Bar" keeps the venue pin, "Food Bar" gets the fast-food pin.
        if (TextUtils.isEmpty(filter)) {
            // no op
        } else if (filter.contains("hotel")) {
            drawable = R.drawable.map_pin_hotel;
        } else if (filter.contains("venue")) {
            // no op
        } else if (filter.contains("restaurant")) {
            drawable = R.drawable.map_pin_restaurant;
        } else if (filter.contains("food")) {
            drawable = R.drawable.map_pin_fast_food;
        } else if (filter.contains("coffee")) {
            drawable = R.drawable.map_pin_coffee;
        } else if (filter.contains("bar")) {
            drawable = R.drawable.map_pin_bar;
        } else if (filter.contains("attraction")) {
            drawable = R.drawable.map_pin_local_attraction;
        } else if (filter.contains("sights")) {
            drawable = R.drawable.map_pin_sights;
        } else if (filter.contains("arts")) {
            drawable = R.drawable.map_pin_art;
        } else if (filter.contains("nightlife")) {
            drawable = R.drawable.map_pin_night_life;
        } else if (filter.contains("health and wellness")) {
            drawable = R.drawable.map_pin_medicine;
        } else if (filter.contains("transport")) {
            drawable = R.drawable.map_pin_transport;
        }

        return drawable;
    }

    /**
     * Sections event cards by start month ("MMMM yyyy"), ordered by the earliest start date seen
     * for each month, then appends one past-events section. A card is past when its endDate is set
     * and today.isAfter(endDate) holds.
     */
    public static SortedData<ReactiveDataFacade.EventCardTuple> sortEvents(
            final Context context,
            final List<ReactiveDataFacade.EventCardTuple> eventCards
    ) {
        // Title of the section that collects finished events; it is only added when at least one
        // card is past.
        final String past = context.getString(R.string.past_events);
        // Today's date in the device's default time zone, used to decide which cards are past.
        final LocalDate today = LocalDate.now();
        final Comparator<LocalDate> comparator = DataUtils::compareDates;
        // Month titles use the default locale's month names, for example "March 2024" in English.
        final SimpleDateFormat format = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        final Locale currentLocale = Locale.getDefault();
        final Locale rusLocale = new Locale("ru", "RU");

        // Only for exactly ru_RU, month names are replaced by the strings in R.array.months.
        if (currentLocale.equals(rusLocale)) {
            final DateFormatSymbols symbols = new DateFormatSymbols();
            symbols.setMonths(context.getResources().getStringArray(R.array.months));
            format.setDateFormatSymbols(symbols);
        }
        final SortedData<ReactiveDataFacade.EventCardTuple> result = new SortedData<ReactiveDataFacade.EventCardTuple>();
        // Orders month keys by start date through compareDates, which puts a null date after every
        // real one.
        final Map<LocalDate, String> datesHeaders = new TreeMap<LocalDate, String>(comparator);
        result.groups = new ArrayList<String>();
        result.data  = new HashMap<String, List<ReactiveDataFacade.EventCardTuple>>();
        final List<ReactiveDataFacade.EventCardTuple> pastEvents = new ArrayList<ReactiveDataFacade.EventCardTuple>();
        for (final ReactiveDataFacade.EventCardTuple tuple : eventCards) {
            // A card is past only when today is strictly after its end date; one ending today
            // still shows under its month.
            if (tuple.second.endDate != null && today.isAfter(tuple.second.endDate)) pastEvents.add(tuple);
            else {
                // Cards without a start date share the empty-string section.
                String key = tuple.second.startDate != null ? format
                        .format(DateTimeUtils.toDate(tuple.second.startDate.atStartOfDay(ZoneId.systemDefault())
                                .toInstant()))
                        : "";
                if (!result.groups.contains(key)) {
                    result.groups.add(key);
                    result.data.put(key, new ArrayList<ReactiveDataFacade.EventCardTuple>());
                    // Records the start date of the first card met for each month; that date alone
                    // positions the month's section.
                    datesHeaders.put(tuple.second.startDate, key);
                }
                result.data.get(key).add(tuple);
            }
        }
        final List<String> groupsCopy = new ArrayList<String>(result.groups);
        for (final String group : groupsCopy) {
            if (result.data.get(group).isEmpty()) {
                result.data.remove(group);
                result.groups.remove(group);
            }
        }
        // now we have to sort groups by date
        result.groups = new ArrayList<String>();
        // Rebuilds groups in TreeMap order, so months appear chronologically and the empty-string
        // section for undated cards comes last.
        for (final LocalDate date : datesHeaders.keySet()) {
            String group = datesHeaders.get(date);
            if (group == null) group = "";
            result.groups.add(group);
        }

        final Comparator<ReactiveDataFacade.EventCardTuple> tuple2Comparator = DataUtils::compareStartDates;

        for (final String group : result.groups) {
            List<ReactiveDataFacade.EventCardTuple> items = result.data.get(group);
            // Sorts by lowercase name, then by start date; Collections.sort is stable, so cards on
            // the same date stay alphabetical: "beta" 5 Mar, "Alpha" 5 Mar, "Gamma" 1 Mar end up
            // Gamma, Alpha, beta.
            Collections.sort(items, Utils.compareBy(DataUtils::eventNameKey));
            Collections.sort(items, tuple2Comparator);
        }
        if (!pastEvents.isEmpty()) {
            result.groups.add(past);
            // Past events run from latest start date to earliest; reversing the comparator also
            // moves undated cards to the front.
            Collections.sort(pastEvents, Collections.reverseOrder(tuple2Comparator));
            result.data.put(past, pastEvents);
        }
        return result;
    }

    /**
     * Ascending by date with null treated as greater than any date, so null keys sort last.
     */
    static int compareDates(final LocalDate start, final LocalDate other) {
        return start == null
                ? 1
                : other == null
                ? -1
                : start.compareTo(other);
    }

    /**
     * Compares cards by start date with a null start date sorting after any real date.
     */
    static int compareStartDates(final ReactiveDataFacade.EventCardTuple start, final ReactiveDataFacade.EventCardTuple other) {
        return start.second.startDate == null
                ? 1
                : other.second.startDate == null
                ? -1
                : start.second.startDate.compareTo(other.second.startDate);
    }

    /**
     * Requires a non-null name; lowercasing makes the alphabetical order ignore case.
     */
    static String eventNameKey(final ReactiveDataFacade.EventCardTuple tuple) {
        return tuple.second.name.toLowerCase();
    }

    /**
     * Orders items by the number stored under one key of their priority map, ascending; the
     * no-argument constructor uses the "manual" key.
     */
    public static class PriorityComparator<T extends HasPriority> implements Comparator<T> {
        private String mSorting;

        public PriorityComparator() {
        }

        public PriorityComparator(String sorting) {
            mSorting = sorting;
        }

        @Override
        public int compare(T o1, T o2) {
            // If either item has no priority map they compare equal, so a stable sort leaves them
            // where they were.
            if (o1.getPriority() == null || o2.getPriority() == null) {
                return 0;
            } else {
                // An empty or null mSorting selects "manual"; a missing entry counts as 0, so
                // priorities {manual: 2.0} and {} order the second first.
                Double d1 = TextUtils.isEmpty(mSorting) ? o1.getPriority().get("manual") : o1.getPriority().get(mSorting);
                Double d2 = TextUtils.isEmpty(mSorting) ? o2.getPriority().get("manual") : o2.getPriority().get(mSorting);

                if (d1 == null) {
                    d1 = 0d;
                }

                if (d2 == null) {
                    d2 = 0d;
                }

                return d1.compareTo(d2);
            }
        }
    }
}
