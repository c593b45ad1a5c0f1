package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Action that ends the loader's loading state when the stream finishes.
 */
final class TimeLineRefreshAction implements rx.c.a_2 {
    private final TimeLineFragment.AnonymousClass2 loader;

    private TimeLineRefreshAction(TimeLineFragment.AnonymousClass2 loader) {
        this.loader = loader;
    }

    public static rx.c.a_2 lambdaFactory$(TimeLineFragment.AnonymousClass2 loader) {
        return new TimeLineRefreshAction(loader);
    }

    @Override
    @LambdaForm$Hidden
    public void a() {
        this.loader.finishLoading();
    }
}
