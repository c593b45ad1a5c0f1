package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragmentBuilder;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.providers.datasets.PersonalSchedulesDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.ScrollableContainer;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.SchedulePagerTabStripView;

import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Pages through the days of one schedule feature, one DayFragment per day, under a strip of
 * dates. A personalized schedule pages only through the days that hold sessions of the user's
 * personal schedule, and its menu opens My Schedule. The filter action opens the feature's
 * sessions as one filtered list. The date strip is hidden while the current
 * day is scrolled down and shown again when it is scrolled up.
 */
public class SchedulePagerFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Key for the pager's current position, read back only when the first adapter of a view is
     * built.
     */
    private static final String STATE_POSITION = "SchedulePagerFragment.position";

    @BindView(R.id.tab_strip) SchedulePagerTabStripView mTabStrip;
    @BindView(R.id.view_pager) ViewPager mViewPager;
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;

    PersonalSchedulesDataset personalSchedulesDataset;

    String featureId;
    String featureName;

    /**
     * The feature of the last config; read by toDayPages and buildTitle.
     */
    private ScheduleFeature mFeature;

    /**
     * Non-null only between the first showDays of a view and onDestroyView.
     */
    private DaysPagerAdapter mPagerAdapter;

    /**
     * Emits the day page that became the pager's current page; its scroll directions drive the
     * date strip.
     */
    private final PublishSubject<ScrollableContainer> mCurrentPages = PublishSubject.create();

    /**
     * Whether the shown schedule is personalized; drives the My Schedule menu item.
     */
    private final BehaviorSubject<Boolean> mPersonalized = BehaviorSubject.create(false);

    private Subscription mMenuSubscription;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_schedule_pager;
    }

    @Override
    public String getTitle(Context context) {
        return featureName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stays in progress until the first list of days arrives in showDays or showError runs.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);

        // Added to the pager only along with the first adapter of a view, in showDays, so it is
        // registered once per view.
        final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A new day starts at its top, so the strip is shown again.
                onScrollDirectionChanged(ScrollableContainer.Direction.UP);
            }
        };

        // Follows the scroll directions of the current day only.
        addOnDestroyViewSubscription(
                mCurrentPages
                        .switchMap(ScrollObservableFunc.getInstance())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ScrollDirectionAction.of(this))
        );

        // Each config (and, for a personalized schedule, each change of the personal schedule)
        // rebuilds the day pages; the saved state picks the first page shown.
        addOnDestroyViewSubscription(
                getBaseActivity().getHoustonProvider().getApplicationConfig()
                        .switchMap(SchedulePagerConfigFunc.create(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                SchedulePagerPageChangeAction.create(this, pageListener, savedInstanceState),
                                error -> showError((Throwable) error))
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter belongs to the destroyed pager; a new view gets a new one.
        mPagerAdapter = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null when no view is bound. Then nothing is saved, and showDays falls back to today's
        // day.
        if (mViewPager != null) {
            outState.putInt(STATE_POSITION, mViewPager.getCurrentItem());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.schedule_pager, menu);
        // A recreated menu replaces the item the previous subscription drove.
        if (mMenuSubscription != null) {
            mMenuSubscription.unsubscribe();
        }
        // mPersonalized starts at false, so the item stays hidden until a personalized feature
        // loads. Its replay gives a new menu the latest value.
        mMenuSubscription = mPersonalized.observeOn(AndroidSchedulers.mainThread()).subscribe(MenuItemVisibilityAction.of(menu.findItem(R.id.menu_my_schedule)));
        // Lives until the fragment is destroyed, not just its view, because the menu can outlive a
        // view.
        addOnDestroySubscription(mMenuSubscription);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_my_schedule) {
            getBaseActivity().switchContent(MyScheduleFragmentBuilder.newMyScheduleFragment(featureId));
            return true;
        } else if (item.getItemId() == R.id.menu_filter) {
            // The sessions of the feature as one list, searchable and filtered by track.
            getBaseActivity().switchContent(ScheduleFilteredListFragmentBuilder.newScheduleFilteredListFragment(featureId));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The days of the feature as (feature, days) pairs: every day of a plain schedule, or the days
     * holding personal sessions of a personalized one.
     */
    Observable loadScheduleDays(AppStageConfig config) {
        // The cast assumes featureId names a ScheduleFeature in the config.
        final ScheduleFeature feature = (ScheduleFeature) config.data.getFeatureById(featureId);
        // Set before any day list is built, since toDayPages and buildTitle read mFeature.
        mFeature = feature;
        // May be called off the main thread; the menu subscription moves to the main thread before
        // touching the item.
        mPersonalized.onNext(feature.isPersonalized());

        // A personalized schedule re-emits on every personal schedule update. A plain one emits
        // its days once per subscription.
        final Observable days = feature.isPersonalized()
                ? personalSchedulesDataset.getUpdates().map(SchedulePagerMapFunc.create(this))
                : Observable.defer(ScheduleFeatureSupplier.create(feature));
        return days.flatMap(SchedulePagerDaysFunc.create(feature));
    }

    /**
     * Read when subscribed, so a deferred subscription sees the feature's current days.
     */
    static Observable<List<Day>> fetchScheduleDays(ScheduleFeature feature) {
        // Null days become an empty list, which ends in the EMPTY state.
        return Observable.just(Utils.emptyIfNull(feature.days));
    }

    /**
     * The days of the current feature that hold at least one session of the personal schedule.
     * The map is keyed by feature id; a feature without an entry has no personal days.
     */
    List<Day> toDayPages(Map personalSessions) {
        // sessionIds.contains uses equals, so ids must be of the same type as session.id.
        final List sessionIds = Utils.emptyIfNull((List) personalSessions.get(featureId));
        final List<Day> days = new ArrayList<>();
        for (Day day : Utils.emptyIfNull(mFeature.days)) {
            for (Session session : Utils.emptyIfNull(day.sessions)) {
                if (sessionIds.contains(session.id)) {
                    days.add(day);
                    // Stops at the first matching session, so each day is added once however many
                    // personal sessions it holds.
                    break;
                }
            }
        }
        return days;
    }

    /**
     * Keeps the feature's own (date sorted) order of days, whatever the order of the given list.
     */
    static Observable orderedDays(ScheduleFeature feature, List days) {
        // Order and repeats follow feature.days. Given [Wed, Mon] of feature days [Mon, Tue, Wed],
        // the result is [Mon, Wed]. Days not in the feature are dropped.
        return Observable.from(Utils.emptyIfNull(feature.days))
                .filter(SchedulePagerDayFunc.create(days))
                .toList()
                .map(ScheduleFeatureListFunc.create(feature));
    }

    static Boolean containsDay(List days, Day day) {
        // Uses Day.equals.
        return days.contains(day);
    }

    static Pair<ScheduleFeature, List<Day>> buildPagerItems(ScheduleFeature feature, List<Day> days) {
        return Pair.create(feature, days);
    }

    /**
     * Shows the days of the pair. The first time, the page comes from the saved state or is
     * today's day; later lists keep the current page where it still exists.
     */
    void showDays(ViewPager.SimpleOnPageChangeListener listener, Bundle state, Pair pair) {
        final List<Day> days = (List<Day>) pair.second;

        // Only the first list of a view builds the adapter and wires the strip and listener. Later
        // lists only swap the days.
        if (mPagerAdapter == null) {
            mPagerAdapter = new DaysPagerAdapter(getChildFragmentManager(), featureId, days, mCurrentPages);
            mViewPager.setAdapter(mPagerAdapter);
            mTabStrip.setDateTitleAdapter(mPagerAdapter);
            mTabStrip.showMonths(spansMonths(days));
            mTabStrip.setViewPager(mViewPager);
            mViewPager.addOnPageChangeListener(listener);

            // -1 stands for no saved position.
            final int saved = state != null ? state.getInt(STATE_POSITION, -1) : -1;
            // A saved position past the end falls back to today: saved 4 with 3 days gives
            // todayPosition(days).
            final int position = saved >= 0 && saved < days.size() ? saved : todayPosition(days);
            // False jumps straight to the page without a scroll animation.
            mViewPager.setCurrentItem(position, false);
        } else {
            mTabStrip.showMonths(spansMonths(days));
            // The month labels are re-evaluated first, since the new days may span months
            // differently.
            mPagerAdapter.setDays(days);
        }

        // An empty list shows the EMPTY state rather than a blank pager.
        mProgressLayout.switchState(days.isEmpty() ? ProgressLayout.State.EMPTY : ProgressLayout.State.CONTENT);

        final Observable<String> titles = Observable.defer(TitleSupplier.of(this));
        addOnDestroyViewSubscription(titles.subscribe(this::applyTitle));
    }

    /**
     * The feature's current name, or the name it was opened with while no config was read.
     */
    Observable<String> buildTitle() {
        return Observable.just(mFeature != null ? mFeature.name : featureName);
    }

    void applyTitle(String title) {
        // Stored so that getTitle, called by setupTitle, returns the latest name.
        featureName = title;
        getBaseActivity().setupTitle(this);
    }

    void onScrollDirectionChanged(ScrollableContainer.Direction direction) {
        // Only DOWN hides the strip. UP, and any other direction, shows it.
        mTabStrip.setVisibility(direction == ScrollableContainer.Direction.DOWN ? View.GONE : View.VISIBLE);
    }

    void showError(Throwable error) {
        mProgressLayout.switchState(ProgressLayout.State.ERROR, getString(R.string.can_not_load_schedule));
        timber.log.Timber.e(error, "schedule pages error");
    }

    /**
     * Today's day if the schedule has it, else the first day.
     */
    static int todayPosition(List<Day> days) {
        // Today in the device's default time zone.
        final LocalDate today = LocalDate.now();
        for (int i = 0; i < days.size(); i++) {
            // Days without a date never match.
            if (days.get(i).date != null && days.get(i).date.isEqual(today)) {
                return i;
            }
        }
        // Also 0 for an empty list.
        return 0;
    }

    static boolean spansMonths(List<Day> days) {
        for (Day day : days) {
            // days.get(0) is only reached inside the loop, so an empty list never reads it and
            // returns false.
            if (day.date != null && days.get(0).date != null
                    && (day.date.getMonthValue() != days.get(0).date.getMonthValue()
                    || day.date.getYear() != days.get(0).date.getYear())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    /**
     * One DayFragment per day. Every page is rebuilt when the days change, since a position may
     * then hold another day. The current page is pushed to the given subject.
     */
    static class DaysPagerAdapter extends FragmentStatePagerAdapter implements SchedulePagerTabStripView.DateTitleAdapter {
        private final String featureId;
        private final PublishSubject<ScrollableContainer> currentPages;
        private List<Day> days;
        private Object currentPage;

        DaysPagerAdapter(FragmentManager fm, String featureId, List<Day> days, PublishSubject<ScrollableContainer> currentPages) {
            super(fm);
            this.featureId = featureId;
            this.days = days;
            this.currentPages = currentPages;
        }

        void setDays(List<Day> days) {
            this.days = days;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            // The position is passed along with the day id.
            return DayFragmentBuilder.newDayFragment(days.get(position).id, featureId, position);
        }

        @Override
        public int getCount() {
            return days.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so no page
            // keeps showing a day that moved.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public LocalDate getPageDate(int position) {
            // May be null for a day without a date.
            return days.get(position).date;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // setPrimaryItem runs on every layout pass. Emitting only on a change of page keeps
            // switchMap from resubscribing to the same page.
            if (object != currentPage) {
                currentPage = object;
                // A page that is not a ScrollableContainer emits nothing, so the previous page's
                // scroll stream stays followed.
                if (object instanceof ScrollableContainer) {
                    currentPages.onNext((ScrollableContainer) object);
                }
            }
        }
    }
}
