/*
 * Converts each emitted BookmarkableBriefcase with the static
 * FavoritesFragment.bookmarkableBriefcaseFeature and returns its result; the single shared
 * instance holds no state, so it is reused for every call.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.briefcase.BookmarkableBriefcase;

import rx.functions.Func1;

final class BookmarkableBriefcaseMapper implements Func1 {

    private static final BookmarkableBriefcaseMapper INSTANCE = new BookmarkableBriefcaseMapper();

    private BookmarkableBriefcaseMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object bookmarkableBriefcase) {
        return FavoritesFragment.bookmarkableBriefcaseFeature((BookmarkableBriefcase) bookmarkableBriefcase);
    }
}
