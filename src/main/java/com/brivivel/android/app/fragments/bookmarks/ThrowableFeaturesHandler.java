/*
 * Turns an emitted Throwable into whatever FavoritesFragment.featuresError returns, using one
 * shared instance that holds no state, and returns that value.
 */
package com.brivivel.android.app.fragments.bookmarks;

import rx.functions.Func1;

final class ThrowableFeaturesHandler implements Func1 {

    private static final ThrowableFeaturesHandler INSTANCE = new ThrowableFeaturesHandler();

    private ThrowableFeaturesHandler() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object throwable) {
        return FavoritesFragment.featuresError((Throwable) throwable);
    }
}
