/*
 * Shared stateless Func1 that maps each FeatureBriefcaseGroup to the result of the static
 * FavoritesNotesPagerFragment.hasCount.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;

import rx.functions.Func1;

final class BriefcaseGroupMapper implements Func1 {
  /**
   * It is built once, and since it holds no fields, one object serves every stream.
   */
  private static final BriefcaseGroupMapper INSTANCE = new BriefcaseGroupMapper();

  private BriefcaseGroupMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object arg0) {
    return FavoritesNotesPagerFragment.hasCount((FeatureBriefcaseGroup) arg0);
  }
}
