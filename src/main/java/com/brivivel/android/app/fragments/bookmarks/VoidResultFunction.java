/*
 * RxJava Func1 that turns each Void trigger into the value FavoritesFragment.syncBriefcases
 * returns. The argument is cast to Void, so only null can pass the cast.
 */
package com.brivivel.android.app.fragments.bookmarks;

final class VoidResultFunction implements rx.functions.Func1 {
    private final FavoritesFragment fragment;

    private VoidResultFunction(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(FavoritesFragment fragment) {
        return new VoidResultFunction(fragment);
    }

    @Override
    public java.lang.Object call(Object arg) {
        return fragment.syncBriefcases((java.lang.Void) arg);
    }
}
