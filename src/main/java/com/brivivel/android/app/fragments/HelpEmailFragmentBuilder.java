/*
 * Builds HelpEmailFragment instances with their arguments in a Bundle, and reads them back. The
 * constructor stores the required title, helpEmail and helpText add optional keys, and build
 * attaches the Bundle to a fragment. injectArguments copies the keys that are present into the
 * fragment's fields, and throws when there are no arguments or no title.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;

/**
 * Builds HelpEmailFragment arguments: "title" is required, "helpEmail" and "helpText" are
 * optional; injectArguments reads the same keys back.
 */
public final class HelpEmailFragmentBuilder {
  /**
   * Holds every key until build; setter calls made after the constructor write into this same
   * Bundle.
   */
  private final Bundle mArguments = new Bundle();

  public HelpEmailFragmentBuilder(String title) {
    mArguments.putString("title", title);
  }

  public static HelpEmailFragment newHelpEmailFragment(String title) {
    return new HelpEmailFragmentBuilder(title).build();
  }

  public HelpEmailFragmentBuilder helpEmail(String helpEmail) {
    mArguments.putString("helpEmail", helpEmail);
    return this;
  }

  public HelpEmailFragmentBuilder helpText(String helpText) {
    mArguments.putString("helpText", helpText);
    return this;
  }

  public static final void injectArguments(HelpEmailFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment whose arguments were never set, as when it was not made by this builder, fails
    // here.
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    // Optional keys are copied only when present, so an absent key leaves the field's current
    // value unchanged.
    if (args.containsKey("helpEmail")) {
      fragment.email = args.getString("helpEmail");
    }
    if (args.containsKey("helpText")) {
      fragment.helpText = args.getString("helpText");
    }
    // The title is checked after the optional keys, so email and helpText are already assigned
    // when a missing title throws.
    if (!args.containsKey("title")) {
      throw new IllegalStateException("required argument title is not set");
    }
    fragment.title = args.getString("title");
  }

  public HelpEmailFragment build() {
    HelpEmailFragment fragment = new HelpEmailFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends HelpEmailFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
