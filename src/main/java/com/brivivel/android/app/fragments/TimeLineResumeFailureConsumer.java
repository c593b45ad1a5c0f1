/*
 * Stateless Action1 that casts each error to Throwable and passes it to
 * TimeLineFragment.logPollError; getInstance shares one static instance among all callers.
 */
package com.brivivel.android.app.fragments;

final class TimeLineResumeFailureConsumer implements rx.functions.Action1 {
    private static final TimeLineResumeFailureConsumer instance = new TimeLineResumeFailureConsumer();

    private TimeLineResumeFailureConsumer() {
    }

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object object) {
        TimeLineFragment.logPollError((java.lang.Throwable) object);
    }
}
