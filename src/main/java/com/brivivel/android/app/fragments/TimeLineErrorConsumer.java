/*
 * Action1 that casts each error to Throwable and hands it to
 * TimeLineFragment.CustomScroller.logLoadError; stateless, so getInstance returns one shared
 * instance.
 */
package com.brivivel.android.app.fragments;

final class TimeLineErrorConsumer implements rx.functions.Action1 {
    private static final TimeLineErrorConsumer instance = new TimeLineErrorConsumer();

    private TimeLineErrorConsumer() {
    }

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object object) {
        TimeLineFragment.CustomScroller.logLoadError((java.lang.Throwable) object);
    }
}
