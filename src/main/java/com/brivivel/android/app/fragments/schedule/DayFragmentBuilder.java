/*
 * Packs dayId, featureId and position into a Bundle and attaches it to a new or supplied
 * DayFragment; injectArguments later copies those values back into the fragment's fields.
 */
package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;

public final class DayFragmentBuilder {
  /**
   * Every build call attaches this same Bundle object, so fragments built from one builder share
   * it.
   */
  private final Bundle mArguments = new Bundle();

  public DayFragmentBuilder(final String dayId,
      final String featureId,
      final int position) {
    mArguments.putString("dayId", dayId);
    mArguments.putString("featureId", featureId);
    mArguments.putInt("position", position);
  }

  public static DayFragment newDayFragment(final String dayId,
      final String featureId,
      final int position) {
    return new DayFragmentBuilder(dayId, featureId, position).build();
  }

  /**
   * Checks dayId, then position, then featureId, and throws IllegalStateException at the first
   * missing key or when no arguments were set; a key present with a null value gives a null field.
   */
  public static final void injectArguments(final DayFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("dayId")) {
      throw new IllegalStateException("required argument dayId is not set");
    }
    fragment.dayId = args.getString("dayId");
    if (!args.containsKey("position")) {
      throw new IllegalStateException("required argument position is not set");
    }
    fragment.position = args.getInt("position");
    if (!args.containsKey("featureId")) {
      throw new IllegalStateException("required argument featureId is not set");
    }
    fragment.featureId = args.getString("featureId");
  }

  public DayFragment build() {
    final DayFragment fragment = new DayFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends DayFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
