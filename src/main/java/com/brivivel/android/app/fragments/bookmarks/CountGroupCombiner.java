/*
 * Shared stateless Func2 that hands an Integer as the first argument and a FeatureBriefcaseGroup
 * as the second to FavoritesNotesPagerFragment.sumCounts.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;

import rx.functions.Func2;

final class CountGroupCombiner implements Func2 {
  private static final CountGroupCombiner INSTANCE = new CountGroupCombiner();

  private CountGroupCombiner() {
  }

  public static Func2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object arg0, Object arg1) {
    // The argument order is fixed, and swapped arguments throw ClassCastException here.
    return FavoritesNotesPagerFragment.sumCounts((Integer) arg0, (FeatureBriefcaseGroup) arg1);
  }
}
