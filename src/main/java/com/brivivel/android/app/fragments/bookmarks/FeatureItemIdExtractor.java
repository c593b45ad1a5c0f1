/*
 * Extracts the item id from each emitted briefcase, using one shared instance that holds no state.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.briefcase.BookmarkableBriefcase;
import com.brivivel.android.app.model.briefcase.FeatureItemBriefcase;

import rx.functions.Func1;

final class FeatureItemIdExtractor implements Func1 {

    private static final FeatureItemIdExtractor INSTANCE = new FeatureItemIdExtractor();

    private FeatureItemIdExtractor() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object bookmarkableBriefcase) {
        // The value is cast first to BookmarkableBriefcase and then to FeatureItemBriefcase, so it
        // must be a FeatureItemBriefcase or ClassCastException is thrown; a null value passes both
        // casts and then throws NullPointerException on getItemId.
        return ((FeatureItemBriefcase) (BookmarkableBriefcase) bookmarkableBriefcase).getItemId();
    }
}
