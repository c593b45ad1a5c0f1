package com.brivivel.android.app.fragments.bookmarks;

import rx.functions.Action1;

/**
 * Hands each emitted Integer color to the fragment. A null color is passed through without being
 * checked.
 */
final class ViewCreatedCountAction implements Action1 {
  private final FavoritesNotesPagerFragment fragment;

  private ViewCreatedCountAction(FavoritesNotesPagerFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(FavoritesNotesPagerFragment fragment) {
    return new ViewCreatedCountAction(fragment);
  }

  @Override
  public void call(Object arg0) {
    fragment.applyHeaderColor((Integer) arg0);
  }
}
