/*
 * Builds MapsFilteredListFragment instances with their arguments in a Bundle, and reads those
 * arguments back into the fragment's fields. featureId is required and set by the constructor,
 * while filterData is optional. injectArguments must run on a fragment before its featureId or
 * filterData is used.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.brivivel.android.app.fragments.guide.MapFiltersFragment;

public final class MapsFilteredListFragmentBuilder {
  private final Bundle mArguments = new Bundle();


  public MapsFilteredListFragmentBuilder(@NonNull String featureId) {

    mArguments.putString("featureId", featureId);
  }

  public static MapsFilteredListFragment newMapsFilteredListFragment(
      @NonNull String featureId) {
    return new MapsFilteredListFragmentBuilder(featureId).build();
  }

  public MapsFilteredListFragmentBuilder filterData(MapFiltersFragment.PlacesFilterData filterData) {
    mArguments.putParcelable("filterData", filterData);
    return this;
  }

  /**
   * Throws if the fragment has no arguments or if featureId is absent. filterData is overwritten
   * only when its key exists; otherwise the field keeps its default empty filter.
   */
  public static final void injectArguments(MapsFilteredListFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("featureId")) {
      throw new IllegalStateException("required argument featureId is not set");
    }
    fragment.featureId = args.getString("featureId");
    if (args.containsKey("filterData")) {
      fragment.filterData = (MapFiltersFragment.PlacesFilterData) args.getParcelable("filterData");
    }
  }

  public MapsFilteredListFragment build() {
    MapsFilteredListFragment fragment = new MapsFilteredListFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Applies the same arguments to a fragment the caller has already created, such as a subclass
   * instance.
   */
  public <F extends MapsFilteredListFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }

}
