/*
 * Action1 that passes the captured BehaviorSubject and each emitted List to the static
 * TwitterQueryFragment.onTweetsReceived.
 */
package com.brivivel.android.app.fragments.guide;

import java.util.List;

final class TweetListConsumer implements rx.functions.Action1 {

    /**
     * One subject is shared by every call on this consumer.
     */
    private final rx.subjects.BehaviorSubject subject;

    private TweetListConsumer(rx.subjects.BehaviorSubject subject) {
        this.subject = subject;
    }

    public static rx.functions.Action1 create(rx.subjects.BehaviorSubject subject) {
        return new TweetListConsumer(subject);
    }

    @Override
    public void call(Object arg) {
        TwitterQueryFragment.onTweetsReceived(subject, (List) arg);
    }
}
