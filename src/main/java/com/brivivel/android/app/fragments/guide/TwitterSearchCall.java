/*
 * Func0 that captures a fragment, a query and a last id, and on each call returns the fragment's
 * searchTweets for them.
 */
package com.brivivel.android.app.fragments.guide;

final class TwitterSearchCall implements rx.functions.Func0 {

    private final TwitterQueryFragment fragment;
    private final String query;
    /**
     * This is a boxed Long, so it may be null; it is passed to searchTweets unchanged.
     */
    private final Long lastId;

    private TwitterSearchCall(TwitterQueryFragment fragment, String query, Long lastId) {
        this.fragment = fragment;
        this.query = query;
        this.lastId = lastId;
    }

    public static rx.functions.Func0 create(TwitterQueryFragment fragment, String query, Long lastId) {
        return new TwitterSearchCall(fragment, query, lastId);
    }

    @Override
    public Object call() {
        return fragment.searchTweets(query, lastId);
    }
}
