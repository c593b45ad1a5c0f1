/*
 * Func1 that captures a fragment and an Observable. For each emitted List it returns the
 * fragment's filterByIds result over that captured source and the list.
 */
package com.brivivel.android.app.fragments.bookmarks;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

final class ListWithSourceMapper implements Func1 {
  private final FavoritesNotesPagerFragment fragment;

  /**
   * The same Observable is passed on every call, and this class never subscribes to it.
   */
  private final Observable source;

  private ListWithSourceMapper(FavoritesNotesPagerFragment fragment, Observable source) {
    this.fragment = fragment;
    this.source = source;
  }

  public static Func1 create(FavoritesNotesPagerFragment fragment, Observable source) {
    return new ListWithSourceMapper(fragment, source);
  }

  @Override
  public Object call(Object arg0) {
    return fragment.filterByIds(source, (List) arg0);
  }
}
