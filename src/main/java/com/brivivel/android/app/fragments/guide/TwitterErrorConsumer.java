/*
 * Error-side Action1 that passes each Throwable to the captured fragment's onTwitterError.
 */
package com.brivivel.android.app.fragments.guide;

final class TwitterErrorConsumer implements rx.functions.Action1 {

    private final TwitterQueryFragment fragment;

    private TwitterErrorConsumer(TwitterQueryFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(TwitterQueryFragment fragment) {
        return new TwitterErrorConsumer(fragment);
    }

    @Override
    public void call(Object throwable) {
        // Any Throwable subtype passes this cast.
        fragment.onTwitterError((Throwable) throwable);
    }
}
