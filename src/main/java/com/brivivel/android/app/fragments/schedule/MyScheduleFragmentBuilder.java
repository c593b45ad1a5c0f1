/*
 * Stores featureId in a Bundle for a new or supplied MyScheduleFragment; injectArguments copies it
 * back into the fragment's field and throws IllegalStateException when the arguments or the key
 * are missing.
 */
package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;

public final class MyScheduleFragmentBuilder {
  /**
   * All builds from one builder attach this same Bundle instance.
   */
  private final Bundle mArguments = new Bundle();

  public MyScheduleFragmentBuilder(final String featureId) {
    mArguments.putString("featureId", featureId);
  }

  public static MyScheduleFragment newMyScheduleFragment(final String featureId) {
    return new MyScheduleFragmentBuilder(featureId).build();
  }

  public static final void injectArguments(final MyScheduleFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("featureId")) {
      throw new IllegalStateException("required argument featureId is not set");
    }
    fragment.featureId = args.getString("featureId");
  }

  public MyScheduleFragment build() {
    final MyScheduleFragment fragment = new MyScheduleFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends MyScheduleFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
