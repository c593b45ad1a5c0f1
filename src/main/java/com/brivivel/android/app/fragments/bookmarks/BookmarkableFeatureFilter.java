/*
 * Func1 that captures a fragment and a feature list when it is created. For each emitted
 * BookmarkableFeature it returns the fragment's featureCountsFor result over that same list.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.features.BookmarkableFeature;

import java.util.List;

import rx.functions.Func1;

final class BookmarkableFeatureFilter implements Func1 {
  private final FavoritesNotesPagerFragment fragment;

  private BookmarkableFeatureFilter(FavoritesNotesPagerFragment fragment, List features) {
    this.fragment = fragment;
    this.features = features;
  }

  public static Func1 create(FavoritesNotesPagerFragment fragment, List features) {
    return new BookmarkableFeatureFilter(fragment, features);
  }

  @Override
  public Object call(Object arg0) {
    return fragment.featureCountsFor(features, (BookmarkableFeature) arg0);
  }

  /**
   * Holds the caller's list itself, not a copy, so later changes to that list show up in later
   * calls.
   */
  private final List features;
}
