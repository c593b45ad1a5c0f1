/*
 * Shows one configured interactive-map feature as tabbed pages, one child page per map, and
 * indexes speakers, sponsors, sessions and exhibitors by id so map pages can resolve them through
 * getItemsById. Once the view exists it watches the application config. Each config is checked for
 * a personalized schedule feature; if one is present, the config is paired with every
 * personal-schedule update, and otherwise it is paired once with an empty map. Each pair rebuilds
 * the index and, on the main thread, hands the feature's priority-sorted maps to the pager
 * adapter.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.PersonalSchedulesDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.hannesdorfmann.fragmentargs.annotation.Arg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;

public class InteractiveMapFeatureFragment extends BaseAppFragment implements InteractiveMapFragment.ItemsByIdProvider, AppStageInjectable {

    @Inject PersonalSchedulesDataset personalSchedulesDataset;
    @Inject HoustonProvider houstonProvider;

    @BindView(R.id.pager) ViewPager mViewPager;
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;
    @BindView(R.id.tab_layout) TabLayout mTabLayout;

    private InteractiveMapPagerAdapter mPagerAdapter;
    /**
     * Insertion order is feature order from the config, then item order within each feature;
     * getItemsById for several ids returns items in this order, not in request order.
     */
    private Map<String, Parcelable> itemsMap = new LinkedHashMap<>();

    @Arg String featureId;
    @Arg String featureName;

    @Override
    protected int getLayoutResId() {
        return R.layout.pager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBaseActivity().setupTitle(this);

        // The adapter is created before any view exists and reports zero pages until
        // showInteractiveMaps supplies maps; it uses the child fragment manager so the map pages
        // belong to this fragment.
        mPagerAdapter = new InteractiveMapPagerAdapter(getChildFragmentManager(), getString(R.string.no_name));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        addOnDestroyViewSubscription(houstonProvider.getApplicationColor().subscribe(this::setTabBackgroundColor));

        // switchMap drops the schedule stream of an older config once a new config arrives, so
        // only the latest config reaches showInteractiveMaps, and results are observed on the main
        // thread because they update views.
        addOnDestroyViewSubscription(
                getBaseActivity().getHoustonProvider().getApplicationConfig()
                        .switchMap(this::observeFeatures)
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::showInteractiveMaps)
        );
    }

    final void setTabBackgroundColor(Integer color) {
        mTabLayout.setBackgroundColor(color);
    }

    /**
     * exists emits a single boolean, true as soon as a personalized schedule is found or false
     * when the list ends, so loadItemsMap runs once per config; for example, features [Speakers,
     * personalized Schedule] give true.
     */
    final Observable<Pair> observeFeatures(AppStageConfig config) {
        return Observable.from(config.data.features)
                .exists(InteractiveMapFeatureFragment::isPersonalizedSchedule)
                .flatMap(isPersonal -> loadItemsMap(config, isPersonal));
    }

    static Boolean isPersonalizedSchedule(Feature feature) {
        return feature instanceof ScheduleFeature && ((ScheduleFeature) feature).isPersonalized();
    }

    final Observable<Pair> loadItemsMap(AppStageConfig config, Boolean isPersonal) {
        // Each personal-schedule update re-emits the same config with the new map, so the index
        // and pages are rebuilt whenever the user's schedule changes.
        if (isPersonal) {
            return personalSchedulesDataset.getUpdates()
                    .map(personalSchedules -> pairConfigWithMap(config, personalSchedules));
        } else {
            // The single empty-map pair still lets fillItemsMap index every session of the
            // non-personalized schedules.
            return Observable.<Pair>just(Pair.create(config, Collections.emptyMap()));
        }
    }

    static Pair pairConfigWithMap(AppStageConfig config, Map personalSchedules) {
        return Pair.create(config, personalSchedules);
    }

    final void showInteractiveMaps(Pair data) {
        AppStageConfig config = (AppStageConfig) data.first;
        // The unchecked cast relies on the second element mapping schedule feature ids to lists of
        // session ids, which is how fillItemsMap reads it.
        Map<String, List<String>> personalSchedulesMap = (Map<String, List<String>>) data.second;

        fillItemsMap(config, personalSchedulesMap);

        InteractiveMapFeature feature = (InteractiveMapFeature) config.data.getFeatureById(featureId);

        if (feature.maps != null && !feature.maps.isEmpty()) {
            // Collections.sort reorders the feature's own map list in place, and that order
            // becomes the tab order.
            Collections.sort(feature.maps, new DataUtils.PriorityComparator());

            mPagerAdapter.setInteractiveMaps(feature.maps);
            mTabLayout.setupWithViewPager(mViewPager);
        } else {
            // When a feature has no maps, the error state is shown and the adapter keeps whatever
            // maps it held before.
            mProgressLayout.switchState(ProgressLayout.State.ERROR);
        }
    }

    // collect speakers, sponsors, schedule sessions and exhibitors by id,
    // so that getItemsById can resolve them
    private void fillItemsMap(AppStageConfig config, Map<String, List<String>> personalSchedulesMap) {
        // Clearing first drops items missing from a newer config or schedule; an id found in two
        // features keeps its first position but takes the later item.
        itemsMap.clear();

        for (Feature feature : config.data.features) {
            if (feature instanceof SpeakersFeature) {
                for (Speaker speaker : ((SpeakersFeature) feature).getItems()) {
                    itemsMap.put(speaker.id, speaker);
                }
            } else if (feature instanceof SponsorsFeature) {
                for (Sponsor sponsor : ((SponsorsFeature) feature).getItems()) {
                    itemsMap.put(sponsor.id, sponsor);
                }
            } else if (feature instanceof ScheduleFeature) {
                final boolean isPersonalisedFeature = ((ScheduleFeature) feature).isPersonalized();
                //do not add personalized sessions if the user schedule didn't load
                if (!isPersonalisedFeature ||
                        (personalSchedulesMap != null && personalSchedulesMap.containsKey(feature.id))) {
                    final List<String> sessionIds = (!isPersonalisedFeature) ? Collections.emptyList() :
                            Utils.emptyIfNull(personalSchedulesMap.get(feature.id));
                    for (Session session : ((ScheduleFeature) feature).getBookmarkableItems()) {
                        // For a personalized schedule, only listed sessions are indexed; for
                        // example, the list ["s1"] with sessions s1 and s2 indexes only s1.
                        if (!isPersonalisedFeature || sessionIds.contains(session.id)) {
                            itemsMap.put(session.id, session);
                        }
                    }
                }
            } else if (feature instanceof ExhibitorsFeature) {
                for (Exhibitor exhibitor : ((ExhibitorsFeature) feature).getItems()) {
                    itemsMap.put(exhibitor.id, exhibitor);
                }
            }
        }
    }

    @Override
    public String getTitle(Context ctx) {
        return featureName;
    }

    /**
     * One id is looked up directly, so an unknown id yields a one-element list holding null.
     * Several ids scan the index instead, so unknown ids are skipped and repeats collapse; for
     * example, [b, a, b] with index order a, b returns [a-item, b-item].
     */
    @Override
    public List<Parcelable> getItemsById(List<String> ids) {
        List<Parcelable> items;

        if (ids.size() == 0) {
            items = Collections.emptyList();
        } else if (ids.size() == 1) {
            items = Collections.singletonList(itemsMap.get(ids.get(0)));
        } else {
            Set<String> idsSet = new HashSet<>(ids);
            items = new ArrayList<>(ids.size());

            for (Map.Entry<String, Parcelable> entry : itemsMap.entrySet()) {
                if (idsSet.contains(entry.getKey())) {
                    items.add(entry.getValue());
                }
            }
        }

        return items;
    }

    /**
     * Holds the very list last passed to setInteractiveMaps and creates one page per map through
     * InteractiveMapFragmentBuilder.
     */
    private static class InteractiveMapPagerAdapter extends FragmentPagerAdapter {

        private List<InteractiveMap> interactiveMaps;
        private final String emptyTitle;

        public InteractiveMapPagerAdapter(FragmentManager fm, String emptyTitle) {
            super(fm);
            this.emptyTitle = emptyTitle;
        }

        public void setInteractiveMaps (List<InteractiveMap> interactiveMaps) {
            this.interactiveMaps = interactiveMaps;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            final InteractiveMap map = interactiveMaps.get(position);
            return new InteractiveMapFragmentBuilder(map).build();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String mapTitle = interactiveMaps.get(position).title;
            // A null or empty map title falls back to the no-name text given at construction.
            return TextUtils.isEmpty(mapTitle) ?
                    emptyTitle :
                    mapTitle;
        }

        @Override
        public int getCount() {
            return interactiveMaps == null ? 0 : interactiveMaps.size();
        }
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
