/*
 * Func1 bound to one fragment that maps each emitted List to that fragment's createFakeFeature
 * result.
 */
package com.brivivel.android.app.fragments.bookmarks;

import java.util.List;

import rx.functions.Func1;

final class EventFeaturesMapper implements Func1 {
  private final FavoritesNotesPagerFragment fragment;

  private EventFeaturesMapper(FavoritesNotesPagerFragment fragment) {
    this.fragment = fragment;
  }

  public static Func1 create(FavoritesNotesPagerFragment fragment) {
    return new EventFeaturesMapper(fragment);
  }

  @Override
  public Object call(Object arg0) {
    // Empty or null lists reach createFakeFeature with no check here.
    return fragment.createFakeFeature((List) arg0);
  }
}
