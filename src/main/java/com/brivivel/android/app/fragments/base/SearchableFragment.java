package com.brivivel.android.app.fragments.base;

import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.brivivel.android.app.R;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Fragment with a search action in the toolbar. The text typed in the search view is published
 * through {@link #searchObs} (null while no search is entered); expanding and closing the search
 * view are published through mSearchExpandObservable and mSearchClosedObservable.
 */
public abstract class SearchableFragment extends BaseAppFragment {

    /**
     * The current search text; null when the search view is closed or empty.
     */
    protected final BehaviorSubject<String> searchQuery = BehaviorSubject.create((String) null);

    /**
     * Publish subjects: a subscriber sees only the expand and close events that happen after it
     * subscribes.
     */
    private final PublishSubject<Void> searchExpanded = PublishSubject.create();
    private final PublishSubject<Void> searchClosed = PublishSubject.create();

    /**
     * Search text changes, starting with the current text. Child fragments (pages) read it from
     * their parent.
     */
    public final Observable<String> searchObs = searchQuery.asObservable().distinctUntilChanged();

    protected final Observable<Void> mSearchExpandObservable = searchExpanded.asObservable();
    protected final Observable<Void> mSearchClosedObservable = searchClosed.asObservable();

    private MenuItem mSearchItem;
    /**
     * Both flags are stored so that values set before the menu exists are applied when it is
     * created.
     */
    private boolean mSearchVisible = true;
    private boolean mSearchItemEnabled = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With search disabled there is no options menu at all, so onCreateOptionsMenu never runs.
        setHasOptionsMenu(isSearchEnabled());
    }

    /**
     * Override and return false to show no search action at all.
     */
    protected boolean isSearchEnabled() {
        return true;
    }

    /**
     * The layout of the fragment; -1 for none. Subclasses override either this or
     * getLayoutResId.
     */
    protected int getLayoutId() {
        // -1 means no layout.
        return -1;
    }

    @Override
    protected int getLayoutResId() {
        return getLayoutId();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.search, menu);
        mSearchItem = menu.findItem(R.id.action_search);

        // The action_search item of the search menu must have a SearchView action view, or this
        // cast fails.
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(mSearchItem);
        searchView.setQueryHint(getString(R.string.search));
        // A query kept from before (e.g. after the menu was rebuilt) is shown again.
        final String query = searchQuery.getValue();
        // Restoring happens before the listeners below are set. This keeps the expand from
        // publishing searchExpanded and the restored text from being published again.
        if (query != null && !query.isEmpty()) {
            MenuItemCompat.expandActionView(mSearchItem);
            searchView.setQuery(query, false);
        }
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                // A submit republishes the text of the last change; the distinctUntilChanged on
                // searchObs drops that repeat.
                searchQuery.onNext(text);
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                searchQuery.onNext(text);
                return true;
            }
        });
        MenuItemCompat.setOnActionExpandListener(mSearchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                searchExpanded.onNext(null);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // The query is cleared before the close is published, so close subscribers already
                // see a null query.
                searchQuery.onNext(null);
                searchClosed.onNext(null);
                return true;
            }
        });
        // Applies the visibility and enabled state that were set while there was no menu.
        updateSearchItem();
    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
        // From here on the setters only store their values until the menu is created again.
        mSearchItem = null;
    }

    /**
     * Shows or hides the search action (e.g. hidden while there is nothing to search).
     */
    protected void setSearchVisible(boolean visible) {
        mSearchVisible = visible;
        updateSearchItem();
    }

    /**
     * Enables or disables the search action; a disabled action stays visible but can not be
     * tapped.
     */
    protected void setSearchEnabled(boolean enabled) {
        mSearchItemEnabled = enabled;
        updateSearchItem();
    }

    /**
     * The search action is shown only while there is content to search.
     */
    protected void setHasContent(boolean hasContent) {
        // Hiding the action leaves the current query as it is.
        setSearchVisible(hasContent);
    }

    private void updateSearchItem() {
        if (mSearchItem != null) {
            mSearchItem.setVisible(mSearchVisible);
            mSearchItem.setEnabled(mSearchItemEnabled);
        }
    }
}
