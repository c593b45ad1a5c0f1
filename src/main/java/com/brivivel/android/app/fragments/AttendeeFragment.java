/*
 * Shows the event's attendee list with sorting, pull-to-refresh, a sticky section header, fast
 * scrolling and a leaderboard points banner. onCreate builds the adapter and requests an attendee
 * load. onViewCreated configures the views and combines attendee updates, hub settings and the
 * sort choice stored in SharedPreferences into one stream, which renderAttendees draws as a list,
 * a no-people state or a no-search-results state. The sort choice and the banner flag live only in
 * SharedPreferences: writers such as onSortSelected and hideRatingInformView just save a value,
 * and preference-change observables feed it back into the streams. Subscriptions made for the view
 * are released with it through addOnDestroyViewSubscription.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.AttendeeAdapter;
import com.brivivel.android.app.adapters.SingleChoiceTextViewAdapter;
import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.adapters.scrollviewprovider.CustomScrollerViewProvider;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragmentBuilder;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.Score;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.LeaderboardReactiveDataset;
import com.brivivel.android.app.ui.Source;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.InformLayout;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.RatingDialog;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.github.clans.fab.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;

public class AttendeeFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * Preference key whose int value is an AttendeeSorting ordinal; every reader indexes
     * AttendeeSorting.values() with it, so it must stay within the enum's range.
     */
    private static final String SELECTED_ATTENDEE_FILTER = "selected_attendee_filter";
    /**
     * Preference key for the points banner flag; readShowRatingInform treats a missing value as
     * true.
     */
    private static final String SHOW_RATING_INFORM_VIEW = "show_rating_inform_view";

    public static AttendeeFragment newInstance() {
        return new AttendeeFragment();
    }

    @BindView(R.id.fab) FloatingActionButton mFab;
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;
    @BindView(R.id.swipe_layout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.empty_container) View mEmtpyContainer;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.fastscroll) FastScroller mFastScroller;
    @BindView(R.id.sticky_header_layout) StickyHeaderLayout mStickyHeaderLayout;
    @BindView(R.id.no_profiles_text_view) TextView mNoProfilesTextView;
    @BindView(R.id.be_the_first_attendee_textview) TextView mBeTheFirstAttendeeTextview;
    @BindView(R.id.sign_up_container) LinearLayout mSignUpContainer;
    @BindColor(R.color.dark_blue_sky) int mSecondaryColor;
    @BindView(R.id.divider) View mDivider;
    @BindView(R.id.how_to_get_points_view) InformLayout howToGetPointsView;

    @Inject FlowUtils flowUtils;
    @Inject ReactiveDataFacade dataFacade;
    @Inject BookmarkController bookmarkController;
    @Inject SharedPreferences sharedPreferences;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject BadgeTagsReactiveDataset badgeTagsDataset;
    @Inject LeaderboardReactiveDataset leaderboardDataset;

    private AttendeeAdapter mAttendeeAdapter;
    /**
     * Obtained once in onCreate so each recreated view builds its pipeline on the same source.
     */
    private Observable<List<Attendee>> mAttendeeAllUpdates;
    /**
     * Rebuilt in each onViewCreated; showSortByDialog reads it, so the sort menu needs the view to
     * have been created first.
     */
    private Observable<Integer> selectedAttendeeFilter;

    private CustomScrollerViewProvider scrollViewProvider = new CustomScrollerViewProvider();

    private MaterialDialog sortByDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_attendee_list;
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is created here, not with the view, so it and its items survive view
        // recreation and onResume can refresh it.
        mAttendeeAdapter = new AttendeeAdapter(getBaseActivity(), bookmarkController);
        dataFacade.updateAttendeeAll();

        mAttendeeAdapter.setOnItemClickListener(this::openAttendeeProfile);

        mAttendeeAllUpdates = dataFacade.getAttendeeAllUpdates();

        getBaseActivity().setupTitle(this);

        setHasOptionsMenu(true);
    }

    void openAttendeeProfile(Attendee attendee) {
        getBaseActivity().switchContent(AttendeeProfileFragmentBuilder.newAttendeeProfileFragment(attendee.id));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Utils.setFabColor(mFab, mSecondaryColor);
        mFastScroller.setHandleColor(mSecondaryColor);
        mFastScroller.setBubbleColor(mSecondaryColor);

        // The progress state stays until the first combined emission reaches showContentState.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);

        mRecyclerView.setVerticalScrollBarEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(
                getResources().getDrawable(R.drawable.divider_guide_section_header),
                getResources().getDrawable(R.drawable.divider_attendee_list),
                1
        ));
        mRecyclerView.setBackgroundColor(Color.WHITE);
        mRecyclerView.setAdapter(mAttendeeAdapter);

        // The inflated section header is placed into the sticky container, and doTheStickyThing
        // updates it on every scroll.
        final ViewGroup sticky = (ViewGroup) mStickyHeaderLayout.findViewById(R.id.sticky_content);
        final View stickyHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.guide_section_header, null, false);
        sticky.addView(stickyHeaderView);

        mFastScroller.setRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mStickyHeaderLayout.doTheStickyThing(recyclerView, mAttendeeAdapter);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        mFastScroller.setViewProvider(scrollViewProvider);
        howToGetPointsView.setText(getString(R.string.see_how_to_earn_points));
        howToGetPointsView.setOnCloseListener(this::hideRatingInformView);
        // Each attendee list becomes a stream of only the showable attendees: those with a badge
        // name who are not banned.
        Observable<Observable<Attendee>> attendeesObservable = mAttendeeAllUpdates.map(AttendeeFragment::toObservable);
        // publish shares one subscription to the mapped stream with combineWithAttendees, which
        // uses the shared copy to decide per update whether anything is showable and the other
        // copy to collect the list.
        Observable<List<Attendee>> filteredAttendees = attendeesObservable.publish(published -> combineWithAttendees(attendeesObservable, published));
        // startWith pushes the key once so the stored sort is read at once, before any preference
        // change; a missing value reads as 0, the first AttendeeSorting.
        selectedAttendeeFilter = RxUtils.getSharedPrefUpdateObservable(sharedPreferences, SELECTED_ATTENDEE_FILTER)
                .startWith(SELECTED_ATTENDEE_FILTER)
                .map(this::readSelectedFilter);
        // combineLatest emits only after attendees, hub settings and the sort choice have each
        // emitted once, and then again whenever any one changes.
        addOnDestroyViewSubscription(
                Observable.combineLatest(filteredAttendees, hubSettingsDataset.getUpdates(), selectedAttendeeFilter, Triple::new)
                        .flatMap(AttendeeFragment::applyPrecreatedFilter)
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnEach(this::showContentState)
                        .subscribe(this::renderAttendees)
        );

        addOnDestroyViewSubscription(
                leaderboardDataset.getUpdates()
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::setAttendeesRating)
        );

        mSwipeRefreshLayout.setProgressViewOffset(true, 0, Utils.dipToPixels(getBaseActivity(), 64));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.appearance_light_blue, R.color.appearance_green,
                R.color.appearance_yellow, R.color.appearance_red);
        mSwipeRefreshLayout.setOnRefreshListener(this::refreshAll);
        Observable<Boolean> showRatingInformObservable = RxUtils.getSharedPrefUpdateObservable(sharedPreferences, SHOW_RATING_INFORM_VIEW)
                .startWith(SHOW_RATING_INFORM_VIEW)
                .map(this::readShowRatingInform);
        // The banner visibility is recomputed whenever settings, the sort choice or the dismissed
        // flag change.
        addOnDestroyViewSubscription(Observable.combineLatest(hubSettingsDataset.getUpdates(), selectedAttendeeFilter, showRatingInformObservable, AttendeeFragment::shouldShowHowToGetPoints)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::updateHowToGetPointsVisibility)
        );
    }

    void hideRatingInformView() {
        // Saving false makes the preference observable emit again, and the combined stream then
        // hides the banner.
        sharedPreferences.edit().putBoolean(SHOW_RATING_INFORM_VIEW, false).apply();
    }

    static Observable<Attendee> toObservable(List<Attendee> attendees) {
        return Observable.from(attendees)
                .filter(AttendeeFragment::isShowableAttendee);
    }

    static Boolean isShowableAttendee(Attendee attendee) {
        return !TextUtils.isEmpty(attendee.badge.attrs.name) && !attendee.isBanned();
    }

    /**
     * switchMap drops the previous selection whenever a new update arrives, so only the latest
     * list is rendered.
     */
    static Observable<List<Attendee>> combineWithAttendees(Observable<Observable<Attendee>> filteredAttendees, Observable<Observable<Attendee>> attendiesUpdatedWithRating) {
        return attendiesUpdatedWithRating.switchMap(attendees -> selectAttendees(filteredAttendees, attendees));
    }

    // An empty filtered stream means there are no visible attendees at all
    static Observable<List<Attendee>> selectAttendees(Observable<Observable<Attendee>> attendeesUpdates, Observable<Attendee> attendees) {
        // The emptiness check blocks until the given stream finishes; an empty result becomes a
        // null list, which renderAttendees shows as "no people" rather than "no search result".
        return attendees.isEmpty().toBlocking().single()
                ? Observable.just((List<Attendee>) null)
                : attendeesUpdates.switchMap(Observable::toList);
    }

    Integer readSelectedFilter(String selectedAttendeeFilter) {
        // Reads the int stored under the key emitted by the preference observable, defaulting to
        // 0.
        return sharedPreferences.getInt(selectedAttendeeFilter, 0);
    }

    static Observable<Triple<List<Attendee>, HubSettings, Integer>> applyPrecreatedFilter(Triple<List<Attendee>, HubSettings, Integer> attendiesHubSettingsFilter) {
        // A null list marks "no showable attendees" and passes through untouched so
        // renderAttendees can tell it apart from an empty list.
        if (attendiesHubSettingsFilter.first == null) {
            return Observable.just(attendiesHubSettingsFilter);
        } else {
            // Non-null lists keep only attendees allowed by the pre-created profile rule and are
            // rewrapped with the same settings and sort choice.
            return Observable.from(attendiesHubSettingsFilter.first)
                    .filter(attendee -> isAttendeeShowable(attendiesHubSettingsFilter, attendee))
                    .toList()
                    .flatMap(attendees -> combineWithSettings(attendiesHubSettingsFilter, attendees));
        }
    }

    static Boolean isAttendeeShowable(Triple<List<Attendee>, HubSettings, Integer> attendiesHubSettingsFilter, Attendee attendee) {
        // When the hub shows pre-created profiles every attendee passes; otherwise the attendee
        // decides through isPrecreatedShowable.
        return attendiesHubSettingsFilter.second.showPrecreatedProfiles || attendee.isPrecreatedShowable();
    }

    static Observable<Triple<List<Attendee>, HubSettings, Integer>> combineWithSettings(Triple<List<Attendee>, HubSettings, Integer> attendiesHubSettingsFilter, List<Attendee> attendees) {
        return Observable.just(new Triple<>(attendees, attendiesHubSettingsFilter.second, attendiesHubSettingsFilter.third));
    }

    void showContentState(rx.Notification subscription) {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    void renderAttendees(Triple<List<Attendee>, HubSettings, Integer> attendeeHubSettingsTriple) {
        timber.log.Timber.d("attendeeHubSettingsTriple = %s", attendeeHubSettingsTriple);
        List<Attendee> attendees = attendeeHubSettingsTriple.first;
        HubSettings hubSettings = attendeeHubSettingsTriple.second;
        int selectedFilterNumber = attendeeHubSettingsTriple.third;
        // Null means nobody is showable at all, so the empty view is shown together with the
        // sign-up prompt and divider.
        if (attendees == null) {
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mStickyHeaderLayout.setVisibility(View.GONE);
            mEmtpyContainer.setVisibility(View.VISIBLE);
            mDivider.setVisibility(View.VISIBLE);
            mSignUpContainer.setVisibility(View.VISIBLE);
            mNoProfilesTextView.setText(R.string.no_people);
            mBeTheFirstAttendeeTextview.setVisibility(View.VISIBLE);
        } else if (attendees.isEmpty()) {
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mStickyHeaderLayout.setVisibility(View.GONE);
            mEmtpyContainer.setVisibility(View.VISIBLE);
            mSignUpContainer.setVisibility(View.INVISIBLE);
            mDivider.setVisibility(View.INVISIBLE);
            mNoProfilesTextView.setText(R.string.no_search_result);
            mBeTheFirstAttendeeTextview.setVisibility(View.GONE);
        } else {
            // A stored ordinal outside the enum's range would throw here.
            AttendeeSorting sorting =  AttendeeSorting.values()[selectedFilterNumber];
            // A sort the hub does not allow is not rendered. For example, RATING with the
            // leaderboard off, or COMPANY with company hidden, writes NAME's ordinal instead; that
            // preference change re-emits the combined stream, and the next pass renders by name.
            if (!(sorting == AttendeeSorting.RATING && !hubSettings.showLeaderboard) &&
                    !(sorting == AttendeeSorting.COMPANY && hubSettings.hideProfileCompany)){
                mAttendeeAdapter.setSorting(sorting);
                mAttendeeAdapter.showLeaderboard(hubSettings.showLeaderboard);
                mAttendeeAdapter.setItems(attendees);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                // The rating order has no sections, so the sticky header and the fast-scroll
                // bubble are hidden for it.
                mStickyHeaderLayout.setVisibility(sorting == AttendeeSorting.RATING ? View.GONE : View.VISIBLE);
                mEmtpyContainer.setVisibility(View.GONE);
                scrollViewProvider.setBubbleVisibility(sorting != AttendeeSorting.RATING);
            } else {
                sharedPreferences.edit().putInt(SELECTED_ATTENDEE_FILTER, AttendeeSorting.NAME.ordinal()).apply();
            }
        }
    }

    void setAttendeesRating(List<Score> attendees) {
        mAttendeeAdapter.setAttendiesRating(attendees);
    }

    void refreshAll() {
        // Badge and hub refreshes are tied to the fragment's lifetime, so they can finish after
        // the view is destroyed.
        addOnDestroySubscription(badgeTagsDataset.update().subscribe(RxUtils.nop()));
        addOnDestroySubscription(hubSettingsDataset.update().subscribe(RxUtils.nop()));

        // materialize plus first makes stopRefreshing run once on the first value, error or
        // completion, so the spinner stops even when the refresh fails.
        addOnDestroyViewSubscription(
                dataFacade.updateAttendeeAll()
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .materialize()
                        .first()
                        .subscribe(this::stopRefreshing)
        );

        addOnDestroyViewSubscription(
          leaderboardDataset.update()
                  .subscribe(RxUtils.nop())
        );
    }

    void stopRefreshing(rx.Notification subscription) {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    Boolean readShowRatingInform(String rating) {
        return sharedPreferences.getBoolean(rating, true);
    }

    static Boolean shouldShowHowToGetPoints(HubSettings settings, Integer sortingInt, Boolean ratingInform) {
        // The banner shows only when the leaderboard is enabled, rating sort is active, the user
        // has not dismissed it, and leaderboard weights exist; if any one of these is false, it
        // stays hidden.
        AttendeeSorting attendeeSorting = AttendeeSorting.values()[sortingInt];
        return settings.showLeaderboard &&
                attendeeSorting == AttendeeSorting.RATING &&
                ratingInform &&
                !settings.areLeaderboardWeightsEmpty();
    }

    void updateHowToGetPointsVisibility(Boolean how_to_get_points) {
        howToGetPointsView.setVisibility(how_to_get_points ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bookmarks are reloaded and the adapter redrawn on each resume, so favorites changed on
        // other screens show up here.
        bookmarkController.updateBookmarks();
        mAttendeeAdapter.notifyDataSetChanged();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.people);
    }

    @OnClick(R.id.sign_up_button)
    public void onSignUpClick() {
        // The subscription is tied to the view, so a login or profile flow still pending when the
        // view is destroyed does not switch content.
        addOnDestroyViewSubscription(
            flowUtils.loginOrCompleteProfileFragment()
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::switchToSignUp)
        );
    }

    void switchToSignUp(BaseAppFragment baseAppFragment) {
        getBaseActivity().switchContent(baseAppFragment, Source.LEFT_MENU, false);
    }

    @OnClick(R.id.fab)
    public void onFavoritesClick() {
        getBaseActivity().switchContent(FavoritesNotesPagerFragment.newInstance(getBaseActivity(), "attendee"));
    }

    @OnClick(R.id.how_to_get_points_view)
    public void onHowToGetPointsViewClick() {
        // Clicking the banner also dismisses it for good, through the same flag that
        // hideRatingInformView writes.
        sharedPreferences.edit().putBoolean(SHOW_RATING_INFORM_VIEW, false).apply();
        showHowToGetPointsDialog();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.sort_search_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_filter) {
            getBaseActivity().switchContent(new AttendeeFilteredListFragmentBuilder().build());
            return true;
        } else if (item.getItemId() == R.id.sort_by) {
            showSortByDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void showSortByDialog() {
        // first takes a single snapshot of settings and sort choice, so the dialog opens once
        // instead of on every later change.
        Observable.combineLatest(hubSettingsDataset.getUpdates(), selectedAttendeeFilter, Pair::new)
                .first()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::showSortDialog);
    }

    void showSortDialog(Pair<HubSettings, Integer> hubSettingsSortingPair) {
        HubSettings settings = hubSettingsSortingPair.first;
        AttendeeSorting defaultSort = AttendeeSorting.values()[hubSettingsSortingPair.second];
        // The last AttendeeSorting constant is left out of the choices; RATING and COMPANY are
        // then removed when the hub disables them.
        AttendeeSorting [] sortingArray = Arrays.copyOfRange(AttendeeSorting.values(),0, AttendeeSorting.values().length - 1);
        List<AttendeeSorting> sorting= new ArrayList<>(Arrays.asList(sortingArray));
        if (!settings.showLeaderboard)
            sorting.remove(AttendeeSorting.RATING);
        if (settings.hideProfileCompany)
            sorting.remove(AttendeeSorting.COMPANY);
        // The index is looked up in the filtered list, since removals shift positions; a sort not
        // in the list gives -1.
        int currentSortingIndex = sorting.indexOf(defaultSort);

        sortByDialog = new MaterialDialog.Builder(getActivity())
                .title(R.string.sort_by)
                .items(R.array.attendee_sort_by_array)
                .adapter(new SingleChoiceTextViewAdapter<>(sorting, this::onSortSelected, this::getSortingTitle, currentSortingIndex), null)
                .show();
    }

    void onSortSelected(int position) {
        // position indexes the adapter's filtered list, not the enum, so the item is read back
        // from the dialog's adapter.
        AttendeeSorting sorting = (AttendeeSorting) ((SingleChoiceTextViewAdapter) sortByDialog.getRecyclerView().getAdapter()).getItem(position);
        mAttendeeAdapter.setSorting(sorting);

        // Saving the ordinal makes the preference observable emit, which re-renders the list and
        // recomputes the banner.
        sharedPreferences.edit().putInt(SELECTED_ATTENDEE_FILTER, sorting.ordinal()).apply();
        sortByDialog.dismiss();
    }

    String getSortingTitle(AttendeeSorting sorting) {
        return getString(sorting.stringResId);
    }

    private void showHowToGetPointsDialog() {
        // Only the current hub settings are needed, so first takes one value and the dialog opens
        // once.
        hubSettingsDataset.getUpdates()
                .first()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::showRatingDialog);
    }

    void showRatingDialog(HubSettings hubSettings) {
        (new RatingDialog(getActivity(), hubSettings.leaderboard)).show();
    }


}
