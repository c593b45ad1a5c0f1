/*
 * Adapts AddEmailFragment to an RxJava Action1: each emitted value is cast to Profile and passed
 * to closeAfterConnect, and a value of another type fails with ClassCastException.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Action1;

final class ProfileResultAction implements Action1 {
  private final AddEmailFragment fragment;

  private ProfileResultAction(AddEmailFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 of(AddEmailFragment fragment) {
    return new ProfileResultAction(fragment);
  }

  @Override
  public void call(Object value) {
    fragment.closeAfterConnect((Profile) value);
  }
}
