/*
 * Shared stateless Func2 that passes two Sets to the static FavoritesNotesPagerFragment.unionIds
 * and returns its result.
 */
package com.brivivel.android.app.fragments.bookmarks;

import java.util.Set;

import rx.functions.Func2;

final class SetPairCombiner implements Func2 {
  private static final SetPairCombiner INSTANCE = new SetPairCombiner();

  private SetPairCombiner() {
  }

  public static Func2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object arg0, Object arg1) {
    // Both arguments must be Sets, or the cast throws.
    return FavoritesNotesPagerFragment.unionIds((Set) arg0, (Set) arg1);
  }
}
