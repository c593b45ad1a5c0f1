/*
 * Contract with a single method, through which an implementer supplies an Observable of
 * FeatureBriefcaseGroup values.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;

import rx.Observable;

public interface FavoritesHost {

    Observable<FeatureBriefcaseGroup> getFeatureBriefcaseGroup();
}
