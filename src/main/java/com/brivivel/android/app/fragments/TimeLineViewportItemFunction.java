package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless mapping of a content item used when the viewport updates; one shared instance serves
 * every call.
 */
final class TimeLineViewportItemFunction implements rx.c.e_2 {
    private static final TimeLineViewportItemFunction instance = new TimeLineViewportItemFunction();

    private TimeLineViewportItemFunction() {
    }

    public static rx.c.e_2 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object object) {
        return TimeLineFragment._lambda$updateViewport$23((AbstractTimeLineContentItem) object);
    }
}
