/*
 * Lists the places of one map feature, found by featureId in the application config, using the
 * base class's search and filtering. The feature's places are the items, and PlacesFilterData
 * checks each place. The filter screen receives the unique groups of the current items, a copy of
 * those items and the current filter. Filtering counts as applicable only when the items cover
 * more than one known group. Clicking a place reports it to KeenHelper and opens its detail
 * screen.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.PlacesAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.guide.MapFiltersFragment;
import com.brivivel.android.app.fragments.guide.MapFiltersFragmentBuilder;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;

@FragmentWithArgs
public class MapsFilteredListFragment
        extends BaseFilteredListFragment<MapFiltersFragment.PlacesFilterData, Place, MapFeature>
        implements AppStageInjectable {

    @Arg String featureId;
    /**
     * Starts as an empty filter. injectArguments in the builder replaces it whenever a
     * "filterData" argument is present.
     */
    @Arg @Nullable MapFiltersFragment.PlacesFilterData filterData = new MapFiltersFragment.PlacesFilterData();

    @Inject BookmarkController bookmarkController;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject KeenHelper keenHelper;

    private PlacesAdapter mPlacesAdapter;

    @Nullable
    protected MapFiltersFragment.PlacesFilterData getPlacesFilterData() {
        return filterData;
    }

    @Override
    protected Observable<MapFeature> getFeatureMetadataObservable() {
        return getBaseActivity()
                .getHoustonProvider()
                .getApplicationConfig()
                .map(this::findMapFeature);
    }

    @Override
    protected Observable<Place> getItems(MapFeature metadata) {
        return getPlaces(metadata);
    }

    protected boolean isFilterApplicable(List<Place> items, MapFeature metadata) {
        return hasMultipleGroups(items, metadata);
    }

    final MapFeature findMapFeature(AppStageConfig config) {
        // Throwing here errors the shared metadata stream, which ends every pipeline that the base
        // class built on it.
        MapFeature mapFeature = (MapFeature) config.data.getFeatureById(featureId);
        if (mapFeature == null) {
            throw new IllegalStateException("Feature not found");
        }
        return mapFeature;
    }

    /**
     * For example, places that all share one group, or that have no group id, give at most one
     * group and disable the filter menu.
     */
    protected boolean hasMultipleGroups(List<Place> items, MapFeature mapFeature) {
        List<Group> groups = getUniqueGroups(items, mapFeature);
        return groups.size() > 1;
    }

    protected Observable<Place> getPlaces(MapFeature mapFeature) {
        return Observable.from(mapFeature.places);
    }

    protected void setItemsToAdapter(List<Place> items) {
        mPlacesAdapter.setItems(items);
    }

    /**
     * The items are copied into a new ArrayList and passed to the filter screen builder, together
     * with the latest filter held by filterSubject.
     */
    protected BaseFilterFragment createFilterFragment(List<Place> items, MapFeature mapFeature) {
        return new MapFiltersFragmentBuilder(
                getUniqueGroups(items, mapFeature)
                , new ArrayList<>(items)
                , filterSubject.getValue()
        ).build();
    }

    @Override
    protected MapFiltersFragment.PlacesFilterData getFilterData() {
        return getPlacesFilterData();
    }

    @Override
    public boolean filterItem(Place item, MapFiltersFragment.PlacesFilterData filter) {
        return filter.check(item);
    }

    @Override
    protected BaseFilterFragment getFilterFragment(List<Place> items, MapFeature metadata) {
        return createFilterFragment(items, metadata);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so the adapter and its click listener survive view recreation;
        // onViewCreated attaches the adapter to the RecyclerView again.
        mPlacesAdapter = new PlacesAdapter(getActivity(), bookmarkController);
        mPlacesAdapter.setOnItemClickListener(this::onPlaceClick);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bookmarkController.updateBookmarks();

        Drawable horizontal = getResources().getDrawable(R.drawable.divider_guide_section_header);
        Drawable vertical = getResources().getDrawable(R.drawable.divider_guide_list);
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(horizontal, vertical, false, 1));

        mRecyclerView.setAdapter(mPlacesAdapter);
    }

    final void onPlaceClick(Place place) {
        // Reports the place's featureId, type and id, with featureId passed twice and "feature" as
        // the last argument, before switching to the place screen.
        keenHelper.reportObjectDetails(
                place.featureId
                , place.type
                , place.id
                , place.featureId
                , "feature"
        );
        getBaseActivity().switchContent(PlaceFragment.newInstance(place));
    }

    /**
     * Maps the feature's groups by id, adds the uncategorized group, and walks the items in order.
     * It keeps the group of the first place for each distinct, non-empty, known group id, then
     * sorts the result with MapFeature.GROUPS_SORT_FUNC. For example, places with group ids a, a,
     * b, an empty id and x (which is not in the feature) yield two groups: a and b.
     */
    private ArrayList<Group> getUniqueGroups(List<Place> items, MapFeature mapFeature) {
        // filter groups, taking into account groups that are present in filtered items
        final Map<String, Group> groupMap = new HashMap<>(mapFeature.groups.size());
        for (Group g : mapFeature.groups) {
            groupMap.put(g.id, g);
        }
        // special case for uncategorized fake group
        groupMap.put("id_uncategorized", Group.uncategorized(getBaseActivity()));

        final ArrayList<Group> groups = new ArrayList<>();
        final Set<String> containedGroupIds = new HashSet<>();

        for (Place item : items) {
            final String itemGroupId = item.getGroupId();
            if (!TextUtils.isEmpty(itemGroupId)
                    && !containedGroupIds.contains(itemGroupId)
                    && groupMap.containsKey(itemGroupId)
                    ) {
                containedGroupIds.add(itemGroupId);
                groups.add(item.getPlaceGroup(getBaseActivity()));
            }
        }
        timber.log.Timber.d("Groups -> %s", groups);
        Collections.sort(groups, MapFeature.GROUPS_SORT_FUNC::call);
        return groups;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
