package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless mapping of a content item for the load-newer step, shared as a single instance.
 */
final class TimeLineNewerItemFunction implements rx.c.e_2 {
    private static final TimeLineNewerItemFunction instance = new TimeLineNewerItemFunction();

    private TimeLineNewerItemFunction() {
    }

    public static rx.c.e_2 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object object) {
        return TimeLineFragment._lambda$loadNewer$21((AbstractTimeLineContentItem) object);
    }
}
