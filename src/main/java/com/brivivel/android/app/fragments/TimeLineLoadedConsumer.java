package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

/**
 * Records the load time on the loader for each List that arrives; the list's contents are not read
 * here.
 */
final class TimeLineLoadedConsumer implements rx.c.b_2 {
    private final TimeLineFragment.AnonymousClass2 loader;

    private TimeLineLoadedConsumer(TimeLineFragment.AnonymousClass2 loader) {
        this.loader = loader;
    }

    public static rx.c.b_2 lambdaFactory$(TimeLineFragment.AnonymousClass2 loader) {
        return new TimeLineLoadedConsumer(loader);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object object) {
        this.loader.markLoadTime((List) object);
    }
}
