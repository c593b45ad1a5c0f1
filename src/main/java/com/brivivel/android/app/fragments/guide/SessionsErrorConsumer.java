/*
 * Error-side Action1: each Throwable it receives is passed to the captured fragment's
 * hideSessions.
 */
package com.brivivel.android.app.fragments.guide;

final class SessionsErrorConsumer implements rx.functions.Action1 {

    private final BaseDetailsFragment fragment;

    private SessionsErrorConsumer(BaseDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(BaseDetailsFragment fragment) {
        return new SessionsErrorConsumer(fragment);
    }

    @Override
    public void call(Object throwable) {
        // The cast is to Throwable, so any error type from the stream is accepted.
        fragment.hideSessions((Throwable) throwable);
    }
}
