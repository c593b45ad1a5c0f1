/*
 * Adapts a SearchFragment to SearchEngine.OnSearchableObjectClickListener. The String and Object
 * arguments of each click callback are forwarded unchanged, in the same order, to the fragment's
 * onObjectClick.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.utils.SearchEngine;

final /* synthetic */ class SearchObjectClickListener implements SearchEngine.OnSearchableObjectClickListener {
    private final SearchFragment fragment;
    
    private SearchObjectClickListener(final SearchFragment fragment) {
        this.fragment = fragment;
    }
    
    public static SearchEngine.OnSearchableObjectClickListener create(final SearchFragment searchFragment) {
        return new SearchObjectClickListener(searchFragment);
    }
    
    @Override
    public void onSearchableObjectClick(final String s, final Object o) {
        this.fragment.onObjectClick(s, o);
    }
}
