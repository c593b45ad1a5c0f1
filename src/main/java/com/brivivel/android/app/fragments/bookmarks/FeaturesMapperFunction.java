/*
 * Wraps FavoritesFragment.fakeAttendeeFeature as an RxJava Func1 so it can map a stream. Each
 * input must be a java.util.List, or the cast throws ClassCastException.
 */
package com.brivivel.android.app.fragments.bookmarks;

final class FeaturesMapperFunction implements rx.functions.Func1 {
    private final FavoritesFragment fragment;

    private FeaturesMapperFunction(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(FavoritesFragment fragment) {
        return new FeaturesMapperFunction(fragment);
    }

    @Override
    public java.lang.Object call(Object arg) {
        return fragment.fakeAttendeeFeature((java.util.List) arg);
    }
}
