/*
 * Wraps a ResetPasswordStep2Fragment as an RxJava Action1 that casts each value to Throwable and
 * passes it to the fragment's _lambda$onRetryClick$2 method.
 */
package com.brivivel.android.app.fragments.profile;

import rx.functions.Action1;

final class ResetPasswordRetryAction implements Action1 {
  private final ResetPasswordStep2Fragment fragment;

  private ResetPasswordRetryAction(ResetPasswordStep2Fragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 of(ResetPasswordStep2Fragment fragment) {
    return new ResetPasswordRetryAction(fragment);
  }

  @Override
  public void call(Object value) {
    fragment._lambda$onRetryClick$2((Throwable) value);
  }
}
