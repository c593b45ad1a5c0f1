/*
 * Base for a list screen whose items come from a reactive source. The list is narrowed by a search
 * query and by a parcelable filter that the user picks in a separate modal screen. onCreate seeds
 * filterSubject from getFilterData. onViewCreated wires the views, builds the shared metadata and
 * item streams, and subscribes three pipelines: one updates the toolbar's filter menu, one
 * recomputes the visible list whenever the items or the filter change, and one toggles the filter
 * results panel. The filter returned by the modal screen goes into filterSubject in
 * onActivityResult, which reruns the list.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.FilterPanelController;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;

public abstract class BaseFilteredListFragment<
        Filter extends FilterData,
        Item extends SearchableItem,
        FeatureMetadata> extends BaseAppFragment {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_filter_attendee_list;
    }

    /**
     * Preference key recording that the filter tooltip has already been requested, so
     * showFilterTooltip shows it at most once for the app's shared preferences.
     */
    public static final String FILTER_TOOLTIP_SHOWED = "filter_tooltip_showed";

    /**
     * These are set by the ButterKnife binder and are null before the view is bound and after it
     * is unbound.
     */
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.search_view) SearchView mSearchView;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.filter_results_layout) View mFilterResultsView;
    @BindView(R.id.empty_text) TextView mEmptyText;
    @BindView(R.id.sticky_header_layout) StickyHeaderLayout mStickyHeaderLayout;

    /**
     * As a BehaviorSubject it replays its latest filter to each new subscriber, so every
     * combineLatest in onViewCreated gets a filter at once.
     */
    protected BehaviorSubject<Filter> filterSubject;
    /**
     * Each outer emission is a fresh stream of the items matching the current query.
     * replay(1).refCount() lets the menu pipeline and the list pipeline share one upstream.
     */
    protected Observable<Observable<Item>> itemsObservable;
    private Observable<FeatureMetadata> metadataObservable;
    private MenuItem mFilterMenu;
    FilterPanelController filterPanelController;

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Created in onCreate, not in onViewCreated, so the current filter outlives view
        // recreation. A subclass's getFilterData must already work at this point.
        filterSubject = BehaviorSubject.create(getFilterData());
    }

    @Override
    public void onResume() {
        super.onResume();
        // metadataObservable is assigned in onViewCreated, which runs before onResume. take(1)
        // means only the first metadata value is checked, and the tooltip shows only when
        // isFeatureEnabled accepts it.
        addOnPauseSubscription(metadataObservable
                .take(1).filter(this::isFeatureEnabled)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showFilterTooltip, BaseFilteredListFragment::logFilterError)
        );
    }

    /**
     * The argument is ignored; it only lets this method act as the subscriber of the metadata
     * stream.
     */
    final void showFilterTooltip(Object whatever){
        int normalMargin = getResources().getDimensionPixelSize(R.dimen.normal_margin);
        int extraSmallMargin = getResources().getDimensionPixelSize(R.dimen.extra_small_margin);
        SharedPreferences prefs = getBaseActivity().getAppSharedPreferences();
        if(!prefs.getBoolean(FILTER_TOOLTIP_SHOWED, false)) {
            addOnPauseSubscription(
                    Utils.showTooltip(
                            getActivity()
                            , getString(R.string.filter_search_results)
                            , new Point(extraSmallMargin, Utils.getActionBarSize(getActivity()) - normalMargin))
            );
            // The flag is written as soon as the tooltip is requested, so a tooltip that a pause
            // cuts short is not shown again.
            prefs.edit().putBoolean(FILTER_TOOLTIP_SHOWED, true).apply();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Utils.setupDefaultToolbar(getBaseActivity(), mToolbar);
        mToolbar.inflateMenu(R.menu.filter);
        mFilterMenu = mToolbar.getMenu().findItem(R.id.menu_filter);

        filterPanelController = new FilterPanelController(getActivity(), mFilterResultsView, this::resetFilter);

        addOnDestroyViewSubscription(
                getBaseActivity().getHoustonProvider().getApplicationColor()
                        .subscribe(this::applyPanelColor)
        );

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setBackgroundColor(Color.WHITE);

        mStickyHeaderLayout.setVisibility(View.GONE);

        // Seeded with the current query so the search pipeline has a value before the user types
        // anything.
        final BehaviorSubject<String> queryFilter = BehaviorSubject.create(mSearchView.getQuery().toString());

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the SearchView's own handling; filtering
                // already follows every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                queryFilter.onNext(s);
                return true;
            }
        });

        // Shared by the tooltip, menu and item pipelines; the last metadata value is replayed to
        // late subscribers, and the upstream is dropped once all of them unsubscribe.
        metadataObservable = getFeatureMetadataObservable()
                .replay(1)
                .refCount();

        // we must request some item observable
        // inside subclasses this method must be implemented
        // in order to get some items for filter

        itemsObservable = RxUtils.search(queryFilter, metadataObservable
                .map(this::getItems))
                .replay(1)
                .refCount();

        // Pairs the latest metadata with the complete list of items that match the query; toList
        // emits only after each inner item stream completes.
        addOnDestroyViewSubscription(
                Observable.combineLatest(metadataObservable, itemsObservable
                                .flatMap(items -> items.toList()),
                        Pair::create)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::updateFilterMenu, BaseFilteredListFragment::logFilterError)
        );

        // here we listen for both items and filter changes as their
        // combination must produce new list of filtered items
        addOnDestroyViewSubscription(
                Observable.combineLatest(itemsObservable, filterSubject, this::filterItemsByData)
                        .flatMap(items -> items.toList())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showFilteredItems, BaseFilteredListFragment::logFilterError)
        );

        // the filter panel is shown only while a filter is set
        addOnDestroyViewSubscription(
                filterSubject
                        .subscribe(this::updateFilterPanelVisibility)
        );

    }

    protected abstract Observable<FeatureMetadata> getFeatureMetadataObservable();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK carries a new filter, under the "filter" extra; any other result keeps
        // the current filter. The onNext call reruns both the list pipeline and the panel
        // visibility pipeline.
        if(resultCode == Activity.RESULT_OK){
            Filter newFilterData = data.getParcelableExtra("filter");
            ((BehaviorSubject) filterSubject).onNext(newFilterData);
            mSearchView.clearFocus();
        }
    }

    /**
     * Clears the filter object in place and emits it again, so the list shows every item that
     * matches the search. The panel is also hidden directly here. FilterPanelController calls this
     * as its reset action.
     */
    final void resetFilter() {
        getFilterData().clear();
        filterSubject.onNext(getFilterData());
        changeFilterPanelVisibility(false);
    }

    final void applyPanelColor(Integer color) {
        mToolbar.setBackgroundColor(color);
        filterPanelController.setPanelColor(color);
    }



    /**
     * The panel is visible exactly while the filter's isEmpty returns false.
     */
    private void updateFilterPanelVisibility(Filter filter) {
        changeFilterPanelVisibility(!filter.isEmpty());
    }

    private void changeFilterPanelVisibility(boolean visible) {
        mFilterResultsView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Called once per metadata value; RxUtils.search then narrows the result by the query stream.
     */
    protected abstract Observable<Item> getItems(FeatureMetadata metadata);

    /**
     * Hides the menu when the feature is disabled. Otherwise the menu is enabled only when there
     * is more than one item and isFilterApplicable accepts them; for example, a single matching
     * item leaves it disabled and dimmed. The click listener is replaced on each emission so that
     * it captures the latest items and metadata.
     */
    final void updateFilterMenu(Pair<FeatureMetadata, List<Item>> pair) {
        final FeatureMetadata metadata = pair.first;
        final List<Item> items = pair.second;
        if (!isFeatureEnabled(metadata)) {
            mFilterMenu.setVisible(false);
        } else {
            boolean applicable = items.size() > 1 && isFilterApplicable(items, metadata);
            // dim the icon while filtering is not applicable
            mFilterMenu.getIcon().setAlpha(applicable ? 255 : 155);
            mFilterMenu.setEnabled(applicable);
            mToolbar.setOnMenuItemClickListener(menuItem -> onFilterMenuItemClick(items, metadata, menuItem));
        }
    }


    /**
     * Opens the subclass's filter screen in a ModalActivity for a result, with request code 0,
     * which onActivityResult does not check. Returns true only for the filter item.
     */
    final boolean onFilterMenuItemClick(List<Item> items, FeatureMetadata metadata, MenuItem menuItem){
        boolean consumed = false;
        if (menuItem.getItemId() == R.id.menu_filter) {
            BaseFilterFragment filterFragment = getFilterFragment(items, metadata);
            startActivityForResult(
                    ModalActivity.intent(getBaseActivity(), filterFragment),
                    0
            );
            consumed = true;
        }
        return consumed;
    }

    /**
     * By default filtering is always applicable and the feature always enabled; subclasses
     * override these to narrow that.
     */
    protected boolean isFilterApplicable(List<Item> items, FeatureMetadata metadata){
        return true;
    }

    protected boolean isFeatureEnabled(FeatureMetadata metadata) {
        return true;
    }

    protected abstract Filter getFilterData();
    protected abstract BaseFilterFragment getFilterFragment(List<Item> mItems, FeatureMetadata metadata);
    protected abstract boolean filterItem(Item item, Filter filter);

    /**
     * Builds a new stream that keeps the items accepted by filterItem; combineLatest calls it
     * again whenever the query results or the filter change.
     */
    final Observable<Item> filterItemsByData(Observable<Item> items, Filter filterData) {
        timber.log.Timber.d("something changed");
        return items.filter(item -> matchesFilter(filterData, (SearchableItem) item));
    }

    /**
     * Bridges the untyped item in the lambda to the typed filterItem through unchecked casts.
     */
    final Boolean matchesFilter(FilterData filterData, SearchableItem item) {
        return filterItem((Item) item, (Filter) filterData);
    }

    private void showFilteredItems(List<Item> items) {
        filterPanelController.setFilteredResultCount(items.size());
        setItemsToAdapter(items);
        Utils.setEmptyPlaceholderForSearch(items, mSearchView, mEmptyText);
    }

    protected abstract void setItemsToAdapter(List<Item> items);

    /**
     * Errors are only logged, and the subscription that failed then stops updating the screen.
     */
    private static void logFilterError(Throwable throwable) {
        timber.log.Timber.e(throwable, "filtering error");
    }


}
