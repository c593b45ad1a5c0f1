/*
 * Stores the feature id and name in an arguments Bundle under "featureId" and "featureName" and
 * attaches it to a fragment. injectArguments later copies them back into the fragment's fields,
 * throwing IllegalStateException when the bundle or either key is missing.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

public final class InteractiveMapFeatureFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public InteractiveMapFeatureFragmentBuilder(String featureId, String featureName) {
    mArguments.putString("featureId", featureId);
    mArguments.putString("featureName", featureName);
  }

  public static InteractiveMapFeatureFragment newInteractiveMapFeatureFragment(String featureId,
      String featureName) {
    return new InteractiveMapFeatureFragmentBuilder(featureId, featureName).build();
  }

  /**
   * featureId is assigned before featureName is checked, so a bundle holding only featureId throws
   * but leaves featureId already set on the fragment.
   */
  public static final void injectArguments(InteractiveMapFeatureFragment fragment) {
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

  public InteractiveMapFeatureFragment build() {
    InteractiveMapFeatureFragment fragment = new InteractiveMapFeatureFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a subclass instance receive the same arguments while keeping its own type for the caller.
   */
  public <F extends InteractiveMapFeatureFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
