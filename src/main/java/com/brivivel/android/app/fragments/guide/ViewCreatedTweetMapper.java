/*
 * Func1 that captures a fragment and a PublishSubject, and maps each emitted item to the
 * fragment's onViewCreatedTweets with that subject.
 */
package com.brivivel.android.app.fragments.guide;

final class ViewCreatedTweetMapper implements rx.functions.Func1 {

    private final TwitterQueryFragment fragment;
    private final rx.subjects.PublishSubject subject;

    private ViewCreatedTweetMapper(TwitterQueryFragment fragment, rx.subjects.PublishSubject subject) {
        this.fragment = fragment;
        this.subject = subject;
    }

    public static rx.functions.Func1 create(TwitterQueryFragment fragment, rx.subjects.PublishSubject subject) {
        return new ViewCreatedTweetMapper(fragment, subject);
    }

    @Override
    public Object call(Object arg) {
        // The item is cast to Void, so only null can pass; any other object throws
        // ClassCastException.
        return fragment.onViewCreatedTweets(subject, (Void) arg);
    }
}
