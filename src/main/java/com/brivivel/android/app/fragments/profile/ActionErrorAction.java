/*
 * Adapts AddEmailFragment to an RxJava Action1: each received value is cast to Throwable and
 * passed to the fragment's handleConnectError.
 */
package com.brivivel.android.app.fragments.profile;

import rx.functions.Action1;

final class ActionErrorAction implements Action1 {
  private final AddEmailFragment fragment;

  private ActionErrorAction(AddEmailFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 of(AddEmailFragment fragment) {
    return new ActionErrorAction(fragment);
  }

  @Override
  public void call(Object value) {
    fragment.handleConnectError((Throwable) value);
  }
}
