/*
 * Func1 bound to one fragment that turns each emitted List into the result of that fragment's
 * noteItemIds.
 */
package com.brivivel.android.app.fragments.bookmarks;

import java.util.List;

import rx.functions.Func1;

final class BookmarkListMapper implements Func1 {
  private final FavoritesNotesPagerFragment fragment;

  private BookmarkListMapper(FavoritesNotesPagerFragment fragment) {
    this.fragment = fragment;
  }

  public static Func1 create(FavoritesNotesPagerFragment fragment) {
    return new BookmarkListMapper(fragment);
  }

  @Override
  public Object call(Object arg0) {
    // A null list passes the cast and reaches noteItemIds unchecked.
    return fragment.noteItemIds((List) arg0);
  }
}
