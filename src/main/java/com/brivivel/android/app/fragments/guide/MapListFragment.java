/*
 * Lists the places of one map feature, pulled from the application config by featureId. Places
 * appear either in config order or grouped by place group with the groups sorted. The screen also
 * has pull-to-refresh, a favourites button and a no-content view. The adapter is built in onCreate
 * and reattached to each new view in onViewCreated. Each new view then subscribes to the config
 * for its own lifetime through addOnDestroyViewSubscription. bookmarkController and keenHelper are
 * filled by injectMembers.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.PlacesAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.github.clans.fab.FloatingActionButton;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MapListFragment extends BaseAppFragment
        implements SwipeRefreshLayout.OnRefreshListener, AppStageInjectable {

    String featureId;

    private PlacesAdapter mPlacesAdapter;

    @BindView(R.id.recycler_view) protected RecyclerView mRecyclerView;

    @BindView(R.id.swipe_layout) protected SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.no_content) protected View mNoContentTextView;
    @Inject BookmarkController bookmarkController;
    @Inject KeenHelper keenHelper;
    @BindView(R.id.fab) FloatingActionButton mFab;
    @BindColor(R.color.dark_blue_sky) int mFabColor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter receives whatever bookmarkController holds at this point, so injection is
        // expected to have run first.
        mPlacesAdapter = new PlacesAdapter(getActivity(), bookmarkController);
        mPlacesAdapter.setOnItemClickListener(this::onPlaceClick);
        // Only onChanged is overridden, so only full data-set changes show or hide the no-content
        // view, and it is visible exactly when the adapter has no items.
        mPlacesAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                int count = mPlacesAdapter.getItemCount();
                mNoContentTextView.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_map_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Utils.setFabColor(mFab, mFabColor);
        mFab.setVisibility(isFabHidden() ? View.GONE : View.VISIBLE);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.appearance_light_blue,
                R.color.appearance_green,
                R.color.appearance_yellow,
                R.color.appearance_red);

        // Asks the bookmark controller to refresh its bookmarks each time a view is created.
        bookmarkController.updateBookmarks();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(
                getResources().getDrawable(R.drawable.divider_guide_section_header),
                getResources().getDrawable(R.drawable.divider_guide_list),
                1
        ));
        mRecyclerView.setBackgroundColor(Color.WHITE);
        mRecyclerView.setAdapter(mPlacesAdapter);

        Observable<MapFeature> mapFeatureObs = getBaseActivity()
                .getHoustonProvider()
                .getApplicationConfig()
                .map(ac -> {
                    MapFeature mapFeature = (MapFeature) ac.data.getFeatureById(featureId);
                    if (mapFeature == null) {
                        throw new IllegalStateException("Feature not found");
                    }
                    return mapFeature;
                });

        Observable<List<Place>> placesObs = mapFeatureObs.map(mapFeature -> mapFeature.places);

        // Pairs the place list with its feature so that the subscriber knows the feature's sorting
        // mode.
        Observable<Pair<List<Place>, MapFeature>> subscription =
                Observable.combineLatest(
                        placesObs,
                        mapFeatureObs,
                        Pair::create);

        // Any error in the chain, including a feature id with no match, only shows the no-content
        // view.
        addOnDestroyViewSubscription(subscription.subscribe(pairData -> {
            List<Place> places = pairData.first;
            MapFeature feature = pairData.second;

            if (places.size() == 0) {
                mPlacesAdapter.setItems(Collections.emptyList());
            } else {
                // An empty or "manual" sorting keeps the config order. Any other value groups
                // places with groupBy; places keep their input order within a group, and the
                // groups are ordered by MapFeature.GROUPS_SORT_FUNC on their keys. Example: A(g1),
                // B(g2), C(g1) become (g1,[A,C]) and (g2,[B]) before the groups are sorted.
                // toBlocking runs this synchronously, so setPlacesGroups is called once with the
                // whole sorted list.
                if (TextUtils.isEmpty(feature.sorting) || feature.sorting.equals("manual")) {
                    mPlacesAdapter.setItems(places);
                } else {
                    // group the places by their group, then sort the groups
                    Observable.from(Utils.emptyIfNull(places))
                            .groupBy(place -> place.getPlaceGroup(getBaseActivity()))
                            .flatMap(groupedPlaces -> groupedPlaces.toList()
                                    .map(groupPlaces -> Pair.create(groupedPlaces.getKey(), groupPlaces)))
                            .toSortedList((left, right) -> (Integer) ((rx.functions.Func2) MapFeature.GROUPS_SORT_FUNC)
                                    .call(left.first, right.first))
                            .toBlocking()
                            .forEach(sortedGroups -> mPlacesAdapter.setPlacesGroups(sortedGroups));
                }
            }
        }, throwable -> mNoContentTextView.setVisibility(View.VISIBLE)));
    }

    @OnClick(R.id.fab)
    public void onFavoritesClick() {
        // Opens the favourites and notes pager for this same feature.
        getBaseActivity().switchContent(FavoritesNotesPagerFragment.newInstance(getBaseActivity(), featureId));
    }

    @Override
    public void onRefresh() {
        // setRefreshing receives each value the refresh emits, on the main thread, so the spinner
        // follows the refresh state.
        getBaseActivity().getHoustonProvider()
                .refresh()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSwipeRefreshLayout::setRefreshing);
    }

    final void onPlaceClick(Place selectedPlace) {
        // Logs the object-details event before switching to the place's detail screen, the same
        // steps MapFragment takes on a marker tap.
        keenHelper.reportObjectDetails(selectedPlace.featureId, selectedPlace.type, selectedPlace.id, selectedPlace.featureId,
                "feature");
        getBaseActivity().switchContent(PlaceFragment.newInstance(selectedPlace));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        // Injects the @Inject fields bookmarkController and keenHelper from the given component.
        component.inject(this);
    }
}
