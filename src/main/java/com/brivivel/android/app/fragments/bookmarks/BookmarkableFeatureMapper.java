/*
 * Func1 that holds one fragment and maps each emitted BookmarkableFeature to that fragment's
 * loadFeatureItemIds result.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.features.BookmarkableFeature;

import rx.functions.Func1;

final class BookmarkableFeatureMapper implements Func1 {
  private final FavoritesNotesPagerFragment fragment;

  private BookmarkableFeatureMapper(FavoritesNotesPagerFragment fragment) {
    this.fragment = fragment;
  }

  public static Func1 create(FavoritesNotesPagerFragment fragment) {
    return new BookmarkableFeatureMapper(fragment);
  }

  @Override
  public Object call(Object arg0) {
    // Each emission makes its own call, and nothing is cached between calls.
    return fragment.loadFeatureItemIds((BookmarkableFeature) arg0);
  }
}
