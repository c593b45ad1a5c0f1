/*
 * Func1 bound to one fragment that turns each emitted Integer into that fragment's toAllGroup
 * result.
 */
package com.brivivel.android.app.fragments.bookmarks;

import rx.functions.Func1;

final class CountMapper implements Func1 {
  private final FavoritesNotesPagerFragment fragment;

  private CountMapper(FavoritesNotesPagerFragment fragment) {
    this.fragment = fragment;
  }

  public static Func1 create(FavoritesNotesPagerFragment fragment) {
    return new CountMapper(fragment);
  }

  @Override
  public Object call(Object arg0) {
    // The Integer is passed on as it is, with no null check.
    return fragment.toAllGroup((Integer) arg0);
  }
}
