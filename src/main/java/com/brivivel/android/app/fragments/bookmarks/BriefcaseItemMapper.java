/*
 * Func1 that captures a flag and a set of selected ids when it is created. It passes both,
 * together with each emitted FeatureItemBriefcase, to the static
 * FavoritesNotesPagerFragment.isBookmarked.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.briefcase.FeatureItemBriefcase;

import java.util.Set;

import rx.functions.Func1;

final class BriefcaseItemMapper implements Func1 {
  private final boolean enabled;

  /**
   * Holds the caller's set itself, so ids added or removed after create are seen by later calls.
   */
  private final Set selectedIds;

  private BriefcaseItemMapper(boolean enabled, Set selectedIds) {
    this.enabled = enabled;
    this.selectedIds = selectedIds;
  }

  public static Func1 create(boolean enabled, Set selectedIds) {
    return new BriefcaseItemMapper(enabled, selectedIds);
  }

  @Override
  public Object call(Object arg0) {
    return FavoritesNotesPagerFragment.isBookmarked(enabled, selectedIds,
        (FeatureItemBriefcase) arg0);
  }
}
