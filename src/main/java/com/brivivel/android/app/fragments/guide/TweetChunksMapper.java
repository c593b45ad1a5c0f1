/*
 * Func2 that captures a fragment, a query and a BehaviorSubject, and for each pair of emitted
 * values calls the fragment's searchTweetChunks with them.
 */
package com.brivivel.android.app.fragments.guide;

final class TweetChunksMapper implements rx.functions.Func2 {

    private final TwitterQueryFragment fragment;
    private final String query;
    private final rx.subjects.BehaviorSubject subject;

    private TweetChunksMapper(TwitterQueryFragment fragment, String query, rx.subjects.BehaviorSubject subject) {
        this.fragment = fragment;
        this.query = query;
        this.subject = subject;
    }

    public static rx.functions.Func2 create(TwitterQueryFragment fragment, String query, rx.subjects.BehaviorSubject subject) {
        return new TweetChunksMapper(fragment, query, subject);
    }

    @Override
    public Object call(Object arg1, Object arg2) {
        // The first value must be a Long and the second a Void, which can only be null; any other
        // type throws ClassCastException.
        return fragment.searchTweetChunks(query, subject, (Long) arg1, (Void) arg2);
    }
}
