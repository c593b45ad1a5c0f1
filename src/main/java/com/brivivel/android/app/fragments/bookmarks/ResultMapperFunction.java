/*
 * RxJava Func1 that pairs a fixed Observable, captured at creation, with each incoming Observable.
 * It returns whatever FavoritesFragment.selectedGroupFeatures builds from the two.
 */
package com.brivivel.android.app.fragments.bookmarks;

final class ResultMapperFunction implements rx.functions.Func1 {
    private final rx.Observable mapper;

    private ResultMapperFunction(rx.Observable mapper) {
        this.mapper = mapper;
    }

    public static rx.functions.Func1 create(rx.Observable mapper) {
        return new ResultMapperFunction(mapper);
    }

    @Override
    public java.lang.Object call(Object arg) {
        return FavoritesFragment.selectedGroupFeatures(mapper, (rx.Observable) arg);
    }
}
