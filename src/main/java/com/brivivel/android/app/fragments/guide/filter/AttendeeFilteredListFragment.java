/*
 * Shows the attendees as a filterable, sorted list. A tap opens the attendee's profile, or in
 * selector mode returns the tapped attendee to the calling activity. getFeatureMetadataObservable
 * merges the attendee list, hub settings and a tag map into one Triple. getItems narrows and sorts
 * that Triple into list items, and getFilters turns the same Triple into the tag and
 * social-network choices handed to AttendeeFilterFragment. isSelector, myBadgeId and filterData
 * come from the fragment arguments, and the five service fields are set by
 * AttendeeFilteredListFragment_MembersInjector; onCreate already reads isSelector and
 * bookmarkController.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.AttendeeAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;

public class AttendeeFilteredListFragment
        extends BaseFilteredListFragment<AttendeeFilterData, Attendee, Triple<List<Attendee>, HubSettings, Map<String, BadgeTag>>>
        implements AppStageInjectable {

    KeenHelper keenHelper;
    ReactiveDataFacade reactiveDataFacade;
    BookmarkController bookmarkController;
    BadgeTagsReactiveDataset badgeTagsReactiveDataset;
    HubSettingsReactiveDataset hubSettingsReactiveDataset;

    /**
     * Starts as an empty filter and is replaced by the "filterData" argument when one was set.
     */
    AttendeeFilterData filterData = new AttendeeFilterData();
    /**
     * In selector mode bookmark icons are hidden, the toolbar shows a close icon, and a tap
     * finishes the activity with the attendee instead of opening a profile.
     */
    boolean isSelector = false;
    /**
     * When set, matchesSettings leaves out the attendee whose badge id equals this.
     */
    String myBadgeId;

    private AttendeeAdapter mAttendeeAdapter;

    /**
     * Starts the list pre-filtered to the single tag initialTagId; isSelector and myBadgeId keep
     * their defaults.
     */
    public static AttendeeFilteredListFragment newInstance(String initialTagId) {
        AttendeeFilterData state = new AttendeeFilterData();
        state.tagIds.add(initialTagId);
        return new AttendeeFilteredListFragmentBuilder()
                .filterData(state)
                .build();
    }

    @Override
    protected AttendeeFilterData getFilterData() {
        return filterData;
    }

    @Override
    protected Observable<Triple<List<Attendee>, HubSettings, Map<String, BadgeTag>>> getFeatureMetadataObservable() {
        // combineLatest emits nothing until all three sources have emitted once. After that it
        // emits a fresh Triple whenever any one of them updates, so a settings or tag change
        // re-runs filtering without new attendee data.
        return Observable.combineLatest(
                reactiveDataFacade.getAttendeeAllUpdates(),
                hubSettingsReactiveDataset.getUpdates(),
                badgeTagsReactiveDataset.getUpdates()
                        .flatMap(AttendeeListFunc.getInstance()),
                TripleFunc3.getInstance());
    }

    @Override
    protected boolean isFilterApplicable(List<Attendee> originalData,
                                       Triple<List<Attendee>, HubSettings, Map<String, BadgeTag>> data) {
        // The filter screen is worth offering only when the shown attendees yield at least one tag
        // or one social network to choose from.
        Pair<ArrayList<BadgeTag>, ArrayList<SocialNetwork>> filters = getFilters(originalData, data);
        return !filters.first.isEmpty() || !filters.second.isEmpty();
    }

    @Override
    protected Observable<Attendee> getItems(final Triple<List<Attendee>, HubSettings, Map<String, BadgeTag>> data) {
        final HubSettings settings = data.second;

        // Attendees that pass AttendeeItemsFunc for the current settings are collected, sorted
        // with AttendeeComparator and flattened back into single items. toSortedList can emit
        // because Observable.from completes once the list is exhausted.
        return Observable
                .from(data.first)
                .filter(AttendeeItemsFunc.create(
                        this,
                        settings))
                .toSortedList(AttendeeComparator.getInstance())
                .flatMapIterable(rx.internal.util.UtilityFunctions.identity());
    }

    /**
     * Emits a single map after the whole list is read, holding the tags that pass AttendeeTagFunc
     * keyed by what AttendeeBadgeFunc returns; on a duplicate key the later tag wins.
     */
    static Observable buildTagObservable(List<BadgeTag> badgeTags) {
        return Observable.from(badgeTags)
                .filter(AttendeeTagFunc.getInstance())
                .toMap(AttendeeBadgeFunc.getInstance());
    }

    static Boolean isTagVisible(BadgeTag tag) {
        return tag.hidden == null || !tag.hidden.status;
    }

    static String getTagId(BadgeTag tag) {
        return tag.id;
    }

    /**
     * All four must hold: a non-empty badge name, the attendee is not banned, the badge is not the
     * user's own (checked only when myBadgeId is non-empty), and either the hub shows precreated
     * profiles or this attendee's precreated profile is showable.
     */
    final Boolean matchesSettings(HubSettings settings, Attendee attendee) {
        return !TextUtils.isEmpty(attendee.badge.attrs.name)
                && !attendee.isBanned()
                && (TextUtils.isEmpty(myBadgeId) || !myBadgeId.equals(attendee.badge.id))
                && (settings.showPrecreatedProfiles || attendee.isPrecreatedShowable());
    }

    /**
     * Case-insensitive, so "alice" sorts before "Bob", where plain compareTo would put "Bob"
     * first.
     */
    static Integer compareByName(Attendee first, Attendee second) {
        return first.badge.attrs.name.compareToIgnoreCase(second.badge.attrs.name);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAttendeeAdapter = new AttendeeAdapter(getBaseActivity(), bookmarkController);
        // The click action is chosen once here, so a later change to isSelector does not swap the
        // listener.
        if (isSelector) {
            mAttendeeAdapter.setShowBookmarkIcon(false);
            mAttendeeAdapter.setOnItemClickListener(AttendeeSelectClickAction.create(this));
        } else {
            mAttendeeAdapter.setOnItemClickListener(AttendeeDetailAction.create(this));
        }
    }

    final void onAttendeeSelected(Attendee attendee) {
        // The caller receives the attendee in its result Intent under "attendee" with RESULT_OK.
        Intent data = new Intent();
        data.putExtra("attendee", attendee);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    final void onAttendeeOpened(Attendee attendee) {
        getBaseActivity().switchContent(AttendeeProfileFragmentBuilder.newAttendeeProfileFragment(attendee.id));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bookmarkController.updateBookmarks();
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(
                getResources().getDrawable(R.drawable.divider_guide_section_header),
                getResources().getDrawable(R.drawable.divider_guide_list),
                1));
        mRecyclerView.setAdapter(mAttendeeAdapter);
        if (isSelector) {
            mToolbar.setNavigationIcon(R.drawable.ic_close);
        }

        // Each itemsObservable emission is flattened through ObservableValueFunc and sent to
        // AttendeeListAction, and errors go to AttendeeErrorAction. The subscription is handed to
        // the base class through addOnDestroyViewSubscription.
        addOnDestroyViewSubscription(
                itemsObservable
                        .flatMap(ObservableValueFunc.getInstance())
                        .subscribe(AttendeeListAction.create(this), AttendeeErrorAction.getInstance()));
    }

    final void logAttendeeSearch(List<Attendee> filteredAttendees) {
        timber.log.Timber.d("attendee search report for \"%s\"", filteredAttendees);
        keenHelper.reportAttendeeSearch(filteredAttendees.toString());
    }

    static void logSearchError(Throwable err) {
        timber.log.Timber.e(err, "some error during listening for attendee search");
    }

    @Override
    public AttendeeFilterFragment getFilterFragment(List<Attendee> originalData,
                                                    Triple<List<Attendee>, HubSettings, Map<String, BadgeTag>> data) {
        final Pair<ArrayList<BadgeTag>, ArrayList<SocialNetwork>> filters = getFilters(originalData, data);
        // Each attendee is reduced to a StrippedAttendee before it goes to the filter screen.
        final ArrayList<StrippedAttendee> attendees = new ArrayList<>(originalData.size());
        for (Attendee a : originalData) {
            attendees.add(new StrippedAttendee(a));
        }

        // Passes the current filterSubject value so the filter screen opens with the active
        // choices.
        return new AttendeeFilterFragmentBuilder(
                filters.first, attendees, filterSubject.getValue(), filters.second)
                .build();
    }

    @Override
    public void setItemsToAdapter(List<Attendee> items) {
        mAttendeeAdapter.setItems(items);
    }

    @Override
    public boolean filterItem(Attendee item, AttendeeFilterData filterData) {
        // Uses the filter passed in, not the filterData field, so the caller decides which filter
        // state applies.
        return filterData.filter(item);
    }

    /**
     * Builds the filter choices from the attendees actually shown. A social network is offered
     * only if the hub enables it and some attendee has it; brivivel itself is never offered.
     */
    private static Pair<ArrayList<BadgeTag>, ArrayList<SocialNetwork>> getFilters(
            List<Attendee> attendees, Triple<List<Attendee>, HubSettings, Map<String, BadgeTag>> all) {
        final ArrayList<BadgeTag> tags = new ArrayList<>();
        final ArrayList<SocialNetwork> socialLinks = new ArrayList<>();
        // Holds the tag ids already taken, so a tag shared by many attendees is listed once: two
        // attendees both tagged t1 give one entry.
        final Set<String> tagIds = new HashSet<>();
        for (Attendee a : attendees) {
            //collecting used social networks names
            for (SocialNetwork s : SocialNetwork.values()) {
                // The contains check keeps each network once, in the order first met across
                // attendees and SocialNetwork.values().
                if (!s.equals(SocialNetwork.brivivel) &&
                        Utils.isSocialNetworkConnectionsEnabled(s, all.second) &&
                        a.profile.hasSocialNetwork(s) &&
                        !socialLinks.contains(s)) {
                    socialLinks.add(s);
                }
            }
            //collecting tags
            if (a.badge.attrs.tags != null) {
                for (BadgeTag t : a.badge.attrs.tags) {
                    // Tags whose id the tag map lacks are ignored, and the stored BadgeTag is the
                    // map's instance rather than the attendee's own.
                    if (!tagIds.contains(t.id) && all.third.containsKey(t.id)) {
                        tagIds.add(t.id);
                        tags.add(all.third.get(t.id));
                    }
                }
            }
        }
        // Tags are ordered by the key AttendeeFilterFunc extracts, while social networks keep
        // their collection order.
        Collections.sort(tags, Utils.compareBy(AttendeeFilterFunc.getInstance()));
        return Pair.create(tags, socialLinks);
    }

    static Date getTagCreatedAt(BadgeTag badgeTag) {
        return badgeTag.createdAt;
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}
