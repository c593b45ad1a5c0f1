/*
 * Consumer at the end of the splash stream: each Triple it receives is cast from the raw Object
 * and handed to SplashActivity.handleSplashResults.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.utils.Triple;

/**
 * Decides where the splash screen goes from the packed results.
 */
final class SplashResultsAction implements rx.functions.Action1 {
    private final SplashActivity activity;

    private SplashResultsAction(SplashActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(SplashActivity activity) {
        return new SplashResultsAction(activity);
    }

    @Override
    public void call(Object triple) {
        activity.handleSplashResults((Triple) triple);
    }
}
