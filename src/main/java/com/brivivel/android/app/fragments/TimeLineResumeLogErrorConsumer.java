/*
 * Stateless Action1 casting each error to Throwable for TimeLineFragment.logAdError; getInstance
 * always returns the same static instance.
 */
package com.brivivel.android.app.fragments;

final class TimeLineResumeLogErrorConsumer implements rx.functions.Action1 {
    private static final TimeLineResumeLogErrorConsumer instance = new TimeLineResumeLogErrorConsumer();

    private TimeLineResumeLogErrorConsumer() {
    }

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object object) {
        TimeLineFragment.logAdError((java.lang.Throwable) object);
    }
}
