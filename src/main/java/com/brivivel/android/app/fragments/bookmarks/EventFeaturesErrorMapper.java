/*
 * Shared stateless Func1 that maps a Throwable to whatever
 * FavoritesNotesPagerFragment.logCombineError returns.
 */
package com.brivivel.android.app.fragments.bookmarks;

import rx.functions.Func1;

final class EventFeaturesErrorMapper implements Func1 {
  private static final EventFeaturesErrorMapper INSTANCE = new EventFeaturesErrorMapper();

  private EventFeaturesErrorMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object arg0) {
    // The argument must be a Throwable, and the result is returned unchanged.
    return FavoritesNotesPagerFragment.logCombineError((Throwable) arg0);
  }
}
