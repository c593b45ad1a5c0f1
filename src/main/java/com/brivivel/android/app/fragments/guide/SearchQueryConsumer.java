/*
 * Action1 that passes each emitted string to the captured TwitterQueryFragment's onSearchQuery.
 */
package com.brivivel.android.app.fragments.guide;

final class SearchQueryConsumer implements rx.functions.Action1 {

    private final TwitterQueryFragment fragment;

    private SearchQueryConsumer(TwitterQueryFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(TwitterQueryFragment fragment) {
        return new SearchQueryConsumer(fragment);
    }

    @Override
    public void call(Object object) {
        // A String cast accepts null, so a null emission reaches onSearchQuery unchanged.
        fragment.onSearchQuery((String) object);
    }
}
