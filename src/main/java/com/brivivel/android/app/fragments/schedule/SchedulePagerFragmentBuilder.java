/*
 * Builds SchedulePagerFragment instances carrying their feature arguments, and later restores
 * those arguments into the fragment's fields. The constructor fills one Bundle, and build or
 * build(F) attaches it to a fragment. Afterwards, injectArguments copies the values back out of
 * the fragment's arguments.
 */
package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;

/**
 * Builds SchedulePagerFragment arguments under the keys "featureId" and "featureName";
 * injectArguments reads the same keys back.
 */
public final class SchedulePagerFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public SchedulePagerFragmentBuilder(final String featureId,
      final String featureName) {
    mArguments.putString("featureId", featureId);
    mArguments.putString("featureName", featureName);
  }

  public static SchedulePagerFragment newSchedulePagerFragment(final String featureId,
      final String featureName) {
    return new SchedulePagerFragmentBuilder(featureId, featureName).build();
  }

  /**
   * Throws IllegalStateException when no arguments are set or either key is absent. A key stored
   * with a null value passes the containsKey check and leaves the field null.
   */
  public static final void injectArguments(final SchedulePagerFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("featureId")) {
      throw new IllegalStateException("required argument featureId is not set");
    }
    fragment.featureId = args.getString("featureId");
    if (!args.containsKey("featureName")) {
      throw new IllegalStateException("required argument featureName is not set");
    }
    fragment.featureName = args.getString("featureName");
  }

  public SchedulePagerFragment build() {
    final SchedulePagerFragment fragment = new SchedulePagerFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Attaches this builder's Bundle to a fragment the caller created, such as a subclass, instead
   * of a new plain SchedulePagerFragment.
   */
  public <F extends SchedulePagerFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
