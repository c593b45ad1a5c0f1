/*
 * Builds a ScheduleFilteredListFragment with its arguments in a Bundle and reads them back. The
 * constructor stores the required feature id, and filterData can add a starting track selection.
 * build attaches the Bundle. injectArguments copies the values into featureId and filterData, and
 * throws IllegalStateException if there are no arguments or the id is missing.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;

//CHECKSTYLE:OFF
public final class ScheduleFilteredListFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ScheduleFilteredListFragmentBuilder(String featureId) {
    mArguments.putString("paramFeatureID", featureId);
  }

  public static ScheduleFilteredListFragment newScheduleFilteredListFragment(String featureId) {
    return new ScheduleFilteredListFragmentBuilder(featureId)
      .build();
  }

  public ScheduleFilteredListFragmentBuilder filterData(
      ScheduleFiltersFragment.ScheduleFilterData filterData) {
    mArguments.putParcelable("filterData", filterData);
    return this;
  }

  public static final void injectArguments(ScheduleFilteredListFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    // Without a stored selection the fragment keeps its own initial empty filterData. This copy
    // happens before the required-id check, so it stays set even when that check throws.
    if (args.containsKey("filterData")) {
      fragment.filterData = (ScheduleFiltersFragment.ScheduleFilterData) args.getParcelable("filterData");
    }
    if (!args.containsKey("paramFeatureID")) {
      throw new IllegalStateException("required argument paramFeatureID is not set");
    }
    fragment.featureId = args.getString("paramFeatureID");
  }

  public ScheduleFilteredListFragment build() {
    ScheduleFilteredListFragment fragment = new ScheduleFilteredListFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Every build call hands the same Bundle instance to the fragment it is given.
   */
  public <F extends ScheduleFilteredListFragment> F build (F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
//CHECKSTYLE:ON
