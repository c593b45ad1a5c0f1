package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.ads.Advertisement;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Forwards each Advertisement to the fragment; the cast makes a wrong element type fail here,
 * before the fragment code is reached.
 */
final class TimeLineResumeAdvertisementConsumer implements rx.c.b_2 {
    private final TimeLineFragment fragment;

    private TimeLineResumeAdvertisementConsumer(TimeLineFragment timeLineFragment) {
        this.fragment = timeLineFragment;
    }

    public static rx.c.b_2 lambdaFactory$(TimeLineFragment timeLineFragment) {
        return new TimeLineResumeAdvertisementConsumer(timeLineFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object object) {
        this.fragment._lambda$onResume$19((Advertisement) object);
    }
}
