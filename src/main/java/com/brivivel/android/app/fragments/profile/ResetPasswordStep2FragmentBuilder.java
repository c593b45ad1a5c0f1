/*
 * Carries the required email into a ResetPasswordStep2Fragment through its arguments Bundle. The
 * constructor stores it under "email", build attaches the Bundle, and injectArguments later copies
 * it into the fragment's email field. That method throws IllegalStateException if there are no
 * arguments or no key.
 */
package com.brivivel.android.app.fragments.profile;

import android.os.Bundle;

public final class ResetPasswordStep2FragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ResetPasswordStep2FragmentBuilder(String email) {
    mArguments.putString("email", email);
  }

  public static ResetPasswordStep2Fragment newResetPasswordStep2Fragment(String email) {
    return new ResetPasswordStep2FragmentBuilder(email).build();
  }

  public static final void injectArguments(ResetPasswordStep2Fragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    // containsKey is true even when the email was stored as null, so a null email passes this
    // check and leaves fragment.email null.
    if (!args.containsKey("email")) {
      throw new IllegalStateException("required argument email is not set");
    }
    fragment.email = args.getString("email");
  }

  public ResetPasswordStep2Fragment build() {
    ResetPasswordStep2Fragment fragment = new ResetPasswordStep2Fragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a subclass instance receive the same arguments and returns it as its own type.
   */
  public <F extends ResetPasswordStep2Fragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
