/*
 * Builds MapFeatureFragment instances whose arguments Bundle carries featureId and featureName.
 * injectArguments later copies them back into the fragment's fields. The keys written in the
 * constructor must match the keys read there.
 */
package com.brivivel.android.app.fragments.maps;

import android.os.Bundle;

//CHECKSTYLE:OFF
public final class MapFeatureFragmentBuilder {
  /**
   * One Bundle per builder. Every fragment built from the same builder receives this same
   * instance.
   */
  private final Bundle mArguments = new Bundle();

  public MapFeatureFragmentBuilder(String featureId, String featureName) {
    mArguments.putString("featureId", featureId);
    mArguments.putString("featureName", featureName);
  }

  public static MapFeatureFragment newMapFeatureFragment(String featureId, String featureName) {
    return new MapFeatureFragmentBuilder(featureId, featureName)
      .build();
  }

  public static final void injectArguments(MapFeatureFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    // containsKey only checks that the key is present. A key put with a null value passes this
    // check, and the field becomes null.
    if (!args.containsKey("featureId")) {
      throw new IllegalStateException("required argument featureId is not set");
    }
    fragment.featureId = args.getString("featureId");
    if (!args.containsKey("featureName")) {
      throw new IllegalStateException("required argument featureName is not set");
    }
    fragment.featureName = args.getString("featureName");
  }

  public MapFeatureFragment build() {
    MapFeatureFragment fragment = new MapFeatureFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a caller-supplied fragment, such as a subclass instance, receive the same arguments.
   */
  public <F extends MapFeatureFragment> F build (F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
//CHECKSTYLE:ON
