package com.brivivel.android.app.fragments.profile;

import android.os.Bundle;

/**
 * Fills the fragment's argument Bundle. "email" is required and "nextEventId" is optional.
 */
public final class ProfileVerificationFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * Create the builder with required arguments.
   */
  public ProfileVerificationFragmentBuilder(String email) {
    // A null email is still stored. injectArguments only checks that the key exists, so a null
    // email passes the check.
    mArguments.putString("email", email);
  }

  /**
   * Create an instance of a fragment with required arguments set.
   */
  public static ProfileVerificationFragment newProfileVerificationFragment(String email) {
    return new ProfileVerificationFragmentBuilder(email).build();
  }

  public ProfileVerificationFragmentBuilder nextEventId(String nextEventId) {
    mArguments.putString("nextEventId", nextEventId);
    return this;
  }

  /**
   * Inject the arguments from the fragment's Bundle into its fields.
   */
  public static final void injectArguments(ProfileVerificationFragment f) {
    Bundle args = f.getArguments();
    if (null == args) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("email")) {
      throw new IllegalStateException("required argument email is not set");
    }
    f.email = args.getString("email");
    // If the key is absent, nextEventId keeps its current value rather than being reset to null.
    if (args.containsKey("nextEventId")) {
      f.nextEventId = args.getString("nextEventId");
    }
  }

  /**
   * Create a new fragment with previously set arguments.
   */
  public ProfileVerificationFragment build() {
    ProfileVerificationFragment fragment = new ProfileVerificationFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Set the previously set arguments on the given fragment.
   */
  public <F extends ProfileVerificationFragment> F build(F existingFragment) {
    // Replaces the existing fragment's arguments with this builder's Bundle, sharing the same
    // Bundle instance.
    existingFragment.setArguments(mArguments);
    return existingFragment;
  }
}
