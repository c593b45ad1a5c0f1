/*
 * Runs an in-app search screen. Each query from searchObs sets the empty-list message and is
 * searched through a SearchEngine built in onViewCreated; the resulting MergeAdapter is shown on
 * the main thread under a sticky header. A second stream reports settled, non-empty queries to
 * KeenHelper. Clicking a result opens its detail fragment, and the first close event leaves
 * search. Subscriptions end with the view through addOnDestroyViewSubscription.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.SearchEngine;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import java.util.concurrent.TimeUnit;

public class SearchFragment extends SearchableFragment implements AppStageInjectable {
    @BindView(R.id.list) ListView mListView;
    @BindView(R.id.empty_text) TextView mEmptyTextView;
    @BindView(R.id.sticky_header_layout) StickyHeaderLayout mStickyHeaderLayout;

    /**
     * Set by injectMembers, not by view binding. onViewCreated reads these fields to build the
     * SearchEngine, so injection must happen first.
     */
    ReactiveDataFacade reactiveDataFacade;
    BookmarkController bookmarkController;
    SessionReminderController sessionReminderController;
    HubSettingsReactiveDataset hubSettingsDataset;
    KeenHelper keenHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // take(1) handles only the first close event; any later ones are ignored for this view.
        addOnDestroyViewSubscription(
                mSearchClosedObservable
                        .take(1)
                        .subscribe(o -> handleClose(o)));

        // With an empty view set, the ListView shows mEmptyTextView instead of the list whenever
        // its adapter is null or empty.
        mListView.setEmptyView(mEmptyTextView);

        // One engine per view. The scroll listener and both result callbacks close over it.
        final SearchEngine searchEngine = new SearchEngine(getBaseActivity(),
                reactiveDataFacade,
                bookmarkController,
                sessionReminderController,
                hubSettingsDataset);

        searchEngine.setOnSearchableObjectClickListener((type, obj) -> onObjectClick(type, obj));

        // initialize sticky header
        mStickyHeaderLayout.setVisibility(View.GONE);
        // The header starts hidden and gets one inflated title_text_view inside its sticky_content
        // container; showSearchResults later decides whether it is visible.
        final ViewGroup container = (ViewGroup) mStickyHeaderLayout.findViewById(R.id.sticky_content);
        container.addView(LayoutInflater.from(getContext()).inflate(R.layout.title_text_view, container, false));

        final AbsListView.OnScrollListener listener = new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {}
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mStickyHeaderLayout.doTheStickyThing(view, searchEngine.getStickyHeaderAdapter());
            }
        };
        mListView.setOnScrollListener(listener);

        // switchMap drops an older query's search once a newer query arrives, so stale results
        // never reach the list. An empty query maps to a single null. The tracking stream reports
        // only queries left unchanged for 2 seconds: typing "ca" then "cafe" quickly reports just
        // "cafe". Clearing the box and retyping "cafe" is not reported again, because the empty
        // query is filtered out and distinctUntilChanged sees "cafe" twice in a row.
        addOnDestroyViewSubscription(
                searchObs
                        .doOnNext(o -> updateEmptyText(o))
                        .switchMap(o -> searchOrEmpty(searchEngine, o))

                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())

                        .subscribe(
                                o -> showSearchResults(searchEngine, (com.commonsware.cwac.merge.MergeAdapter) o),
                                o -> showSearchError((Throwable) o)));

        // track
        addOnDestroyViewSubscription(
                searchObs
                        .debounce(2L, TimeUnit.SECONDS)
                        .filter(o -> isNotEmpty(o))
                        .distinctUntilChanged()
                        .subscribe(
                                o -> reportSearch(o),
                                o -> logSearchError(o)));
    }

    /**
     * Inside GuideActivity, closing returns to the start fragment and keeps the activity alive;
     * any other host activity is finished.
     */
    final void handleClose(Void aVoid) {
        if(getBaseActivity() instanceof GuideActivity) {
            ((GuideActivity)getBaseActivity()).onStartFragmentClick();
        } else {
            getBaseActivity().finish();
        }
    }

    final void onObjectClick(String type, Object obj) {
        handleObjectClick(type, obj, keenHelper, getBaseActivity());
    }

    /**
     * A null or empty query clears the message, so no "no results" text shows before the user has
     * typed anything.
     */
    final void updateEmptyText(String text) {
        if(TextUtils.isEmpty(text)) {
            mEmptyTextView.setText("");
        } else {
            // Example: the query "cafe" formats no_results_found_for_s with "cafe". The text only
            // appears if the list turns out empty.
            mEmptyTextView.setText(getString(R.string.no_results_found_for_s, text));
        }
    }

    static rx.Observable searchOrEmpty(SearchEngine engine, String q) {
        // The query is lower-cased, so "Cafe" and "cafe" reach the engine as the same string. A
        // null or empty query skips the engine and emits one null.
        return TextUtils.isEmpty(q) ? rx.Observable.just((Object) null) : engine.search(q.toLowerCase());
    }

    final void showSearchResults(SearchEngine engine, com.commonsware.cwac.merge.MergeAdapter searchAdapter) {
        // A null adapter clears the list. The header is shown only when there is at least one
        // item, and it is then redrawn at once against the new adapter instead of waiting for a
        // scroll.
        mListView.setAdapter(searchAdapter);
        if (searchAdapter == null || searchAdapter.isEmpty()) {
            mStickyHeaderLayout.setVisibility(View.GONE);
        } else {
            mStickyHeaderLayout.setVisibility(View.VISIBLE);
            mStickyHeaderLayout.doTheStickyThing(mListView, engine.getStickyHeaderAdapter());
        }
    }

    final void showSearchError(Throwable error) {
        // Hides the header so it does not stay above results that failed to load, then reports the
        // error through Utils.userError.
        mStickyHeaderLayout.setVisibility(View.GONE);
        Utils.userError(getActivity(), error, getString(R.string.error), "Fail");
    }

    // a non empty query string
    static Boolean isNotEmpty(String query) {
        return !TextUtils.isEmpty(query);
    }

    final void reportSearch(String query) {
        // Runs at most once per settled, distinct, non-empty query. It logs the query at debug
        // level before sending it to KeenHelper.
        timber.log.Timber.d("app search report for \"%s\"", query);
        keenHelper.reportAppSearch(query);
    }

    static void logSearchError(Throwable e) {
        // Only logs the error; a tracking failure does not touch the visible search.
        timber.log.Timber.e(e, "some error during listening for app search");
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.search);
    }

    //region ActionBar
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        android.support.v4.view.MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
    }
    //endregion

    //region AppStageInjectable
    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        // Fills reactiveDataFacade and the other injected fields. It must run before
        // onViewCreated, which dereferences them.
        appStageComponent.inject(this);
    }
    //endregion

    //region Utils
    private static void handleObjectClick(String type, Object item, KeenHelper keenHelper, BaseAppActivity baseAppActivity) {
        BaseAppFragment f = Utils.getItemDetailsFragment(type, item);
        // When Utils.getItemDetailsFragment returns null, the click is ignored: nothing is
        // reported and the content is not switched.
        if (f != null) {
            // Only GuideItem and Place are reported, each with feature id, type, id and the source
            // "search". Other item kinds still open their detail fragment, but without a report.
            if(item instanceof GuideItem) {
                GuideItem g = (GuideItem) item;
                keenHelper.reportObjectDetails(g.getFeatureId(), g.getType(), g.getId(), null, "search");
            } else if(item instanceof Place) {
                Place p = (Place) item;
                keenHelper.reportObjectDetails(p.featureId, p.type, p.id, null, "search");
            }
            baseAppActivity.switchContent(f);
        }
    }
    //endregion
}
