/*
 * Passes each emitted rx.Observable, together with the Set and String fixed at creation, to
 * FavoritesFragment.filterAdapter and returns that result unchanged.
 */
package com.brivivel.android.app.fragments.bookmarks;

import java.util.Set;

import rx.functions.Func1;

final class AdapterLoader implements Func1 {

    private final Set in;
    private final String replace;

    private AdapterLoader(Set in, String replace) {
        this.in = in;
        this.replace = replace;
    }

    public static Func1 create(Set in, String replace) {
        return new AdapterLoader(in, replace);
    }

    /**
     * The argument must be an rx.Observable, or the cast throws ClassCastException.
     */
    @Override
    public Object call(Object featureObservable) {
        return FavoritesFragment.filterAdapter(in, replace, (rx.Observable) featureObservable);
    }
}
