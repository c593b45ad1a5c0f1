/*
 * Builds a SignupFragment with an optional next-event id in its arguments Bundle. injectArguments
 * later copies that id into the fragment's nextEventId field only when the key is present, but
 * throws if no arguments were set at all.
 */
package com.brivivel.android.app.fragments.profile;

import android.os.Bundle;

public final class SignupFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public SignupFragmentBuilder nextEventId(String nextEventId) {
    mArguments.putString("nextEventId", nextEventId);
    return this;
  }

  public static final void injectArguments(SignupFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (args.containsKey("nextEventId")) {
      fragment.nextEventId = args.getString("nextEventId");
    }
  }

  public SignupFragment build() {
    SignupFragment fragment = new SignupFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends SignupFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
