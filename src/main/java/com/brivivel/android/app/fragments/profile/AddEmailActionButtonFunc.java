/*
 * Adapts AddEmailFragment to an RxJava Func1: each value is cast to String, passed to
 * updateProfileAfterConnect, and that call's result is returned unchanged.
 */
package com.brivivel.android.app.fragments.profile;

import rx.functions.Func1;

final class AddEmailActionButtonFunc implements Func1 {
  private final AddEmailFragment fragment;

  private AddEmailActionButtonFunc(AddEmailFragment fragment) {
    this.fragment = fragment;
  }

  public static Func1 of(AddEmailFragment fragment) {
    return new AddEmailActionButtonFunc(fragment);
  }

  @Override
  public Object call(Object value) {
    return fragment.updateProfileAfterConnect((String) value);
  }
}
