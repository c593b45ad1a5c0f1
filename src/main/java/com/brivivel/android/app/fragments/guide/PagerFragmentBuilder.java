/*
 * Carries PagerFragment arguments in a Bundle. The constructor stores featureId and featureName,
 * and searchEnabled optionally adds a flag. build attaches the bundle to a new or given fragment,
 * and injectArguments reads the same keys back into the fragment's fields.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

public final class PagerFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public PagerFragmentBuilder(String featureId, String featureName) {
    mArguments.putString("featureId", featureId);
    mArguments.putString("featureName", featureName);
  }

  public static PagerFragment newPagerFragment(String featureId, String featureName) {
    return new PagerFragmentBuilder(featureId, featureName).build();
  }

  public PagerFragmentBuilder searchEnabled(boolean searchEnabled) {
    mArguments.putBoolean("searchEnabled", searchEnabled);
    // Returns this so calls can chain before build.
    return this;
  }

  public static final void injectArguments(PagerFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    // featureId and featureName must be present or injection throws. A key stored with a null
    // value still passes containsKey.
    if (!args.containsKey("featureId")) {
      throw new IllegalStateException("required argument featureId is not set");
    }
    target.featureId = args.getString("featureId");
    if (!args.containsKey("featureName")) {
      throw new IllegalStateException("required argument featureName is not set");
    }
    target.featureName = args.getString("featureName");
    // searchEnabled is optional; when it is absent, the fragment keeps its field default.
    if (args.containsKey("searchEnabled")) {
      target.searchEnabled = args.getBoolean("searchEnabled");
    }
  }

  public PagerFragment build() {
    PagerFragment fragment = new PagerFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends PagerFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
