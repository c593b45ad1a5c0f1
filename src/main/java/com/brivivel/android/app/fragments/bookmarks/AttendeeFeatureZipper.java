/*
 * Shared stateless Func2 that casts its two arguments to a FakeAttnedeeFeature and an Observable,
 * in that order, and returns what FavoritesNotesPagerFragment.prependFakeFeature gives back.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.features.fake.FakeAttnedeeFeature;

import rx.Observable;
import rx.functions.Func2;

final class AttendeeFeatureZipper implements Func2 {
  private static final AttendeeFeatureZipper INSTANCE = new AttendeeFeatureZipper();

  private AttendeeFeatureZipper() {
  }

  public static Func2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object arg0, Object arg1) {
    // If either argument has the wrong type, the cast throws ClassCastException.
    return FavoritesNotesPagerFragment.prependFakeFeature((FakeAttnedeeFeature) arg0, (Observable) arg1);
  }
}
