/*
 * Wraps a ChangeEmailFragment as an RxJava Func1: each value is cast to String and passed with the
 * fragment to ChangeEmailFragment.access$1500, whose result is returned.
 */
package com.brivivel.android.app.fragments.profile;

import rx.functions.Func1;

final class EmailValidationFunc implements Func1 {
  private final ChangeEmailFragment fragment;

  private EmailValidationFunc(ChangeEmailFragment fragment) {
    this.fragment = fragment;
  }

  public static Func1 of(ChangeEmailFragment fragment) {
    return new EmailValidationFunc(fragment);
  }

  @Override
  public Object call(Object value) {
    return ChangeEmailFragment.access$1500(fragment, (String) value);
  }
}
