/*
 * Action1 bound to a FavoritesFragment rather than the pager fragment. It passes each emitted
 * Profile to that fragment's enableSwipeRefresh.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Action1;

final class ViewCreatedProfileAction implements Action1 {
  private final FavoritesFragment fragment;

  private ViewCreatedProfileAction(FavoritesFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(FavoritesFragment fragment) {
    return new ViewCreatedProfileAction(fragment);
  }

  @Override
  public void call(Object arg0) {
    // A null Profile passes the cast and is forwarded unchecked.
    fragment.enableSwipeRefresh((Profile) arg0);
  }
}
