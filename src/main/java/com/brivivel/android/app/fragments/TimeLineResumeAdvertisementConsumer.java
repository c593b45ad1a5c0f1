/*
 * Action1 bound to one TimeLineFragment that hands each emitted Advertisement to reportAd, one
 * call per emission.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.ads.Advertisement;

final class TimeLineResumeAdvertisementConsumer implements rx.functions.Action1 {
    private final TimeLineFragment fragment;

    private TimeLineResumeAdvertisementConsumer(TimeLineFragment timeLineFragment) {
        this.fragment = timeLineFragment;
    }

    public static rx.functions.Action1 bind(TimeLineFragment timeLineFragment) {
        return new TimeLineResumeAdvertisementConsumer(timeLineFragment);
    }

    @Override
    public void call(Object object) {
        // A non-Advertisement value throws ClassCastException here, before reportAd is reached.
        this.fragment.reportAd((Advertisement) object);
    }
}
