/*
 * Action1 that holds one fragment and passes each emitted FeatureBriefcaseGroup to its
 * onGroupSelected. It returns nothing, so it acts as a side effect rather than a mapping.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;

import rx.functions.Action1;

final class CreateFeatureAction implements Action1 {
  private final FavoritesNotesPagerFragment fragment;

  private CreateFeatureAction(FavoritesNotesPagerFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(FavoritesNotesPagerFragment fragment) {
    return new CreateFeatureAction(fragment);
  }

  @Override
  public void call(Object arg0) {
    // An exception thrown by onGroupSelected propagates out of call.
    fragment.onGroupSelected((FeatureBriefcaseGroup) arg0);
  }
}
