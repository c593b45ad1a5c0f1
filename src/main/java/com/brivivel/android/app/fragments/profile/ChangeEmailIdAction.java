package com.brivivel.android.app.fragments.profile;

import rx.functions.Action1;

/**
 * An Action1 that casts the value to Long and passes it to the fragment's focusEmailField.
 */
final class ChangeEmailIdAction implements Action1 {
  private final ChangeEmailFragment fragment;

  private ChangeEmailIdAction(ChangeEmailFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 of(ChangeEmailFragment fragment) {
    return new ChangeEmailIdAction(fragment);
  }

  @Override
  public void call(Object value) {
    fragment.focusEmailField((Long) value);
  }
}
