/*
 * Collects the fragment's arguments in a Bundle through chained setters, and injectArguments later
 * copies them back into the fragment's fields.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;

public final class AttendeeFilteredListFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public AttendeeFilteredListFragmentBuilder() {
  }

  public AttendeeFilteredListFragmentBuilder filterData(AttendeeFilterData filterData) {
    mArguments.putParcelable("filterData", filterData);
    return this;
  }

  public AttendeeFilteredListFragmentBuilder isSelector(boolean isSelector) {
    mArguments.putBoolean("isSelector", isSelector);
    return this;
  }

  public AttendeeFilteredListFragmentBuilder myBadgeId(String myBadgeId) {
    mArguments.putString("myBadgeId", myBadgeId);
    return this;
  }

  /**
   * Only keys that are present get copied, so an unset option keeps the field default: isSelector
   * false, myBadgeId null, filterData a new empty filter. A fragment with no arguments at all
   * throws IllegalStateException.
   */
  public static final void injectArguments(AttendeeFilteredListFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (args.containsKey("isSelector")) {
      fragment.isSelector = args.getBoolean("isSelector");
    }
    if (args.containsKey("myBadgeId")) {
      fragment.myBadgeId = args.getString("myBadgeId");
    }
    if (args.containsKey("filterData")) {
      fragment.filterData = ((AttendeeFilterData) args.getParcelable("filterData"));
    }
  }

  public AttendeeFilteredListFragment build() {
    AttendeeFilteredListFragment fragment = new AttendeeFilteredListFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Puts the same arguments on an instance the caller supplies, which may be a subclass of the
   * fragment.
   */
  public <F extends AttendeeFilteredListFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
