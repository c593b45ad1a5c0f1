/*
 * Carries the filter screen's three required inputs in its argument Bundle: the stripped sessions,
 * the tracks and the current ScheduleFilterData. The constructor stores them under fixed keys, and
 * build attaches the Bundle to a new or given ScheduleFiltersFragment. injectArguments reads them
 * back into filterData, sessions and tracks, checking each key in turn. It throws
 * IllegalStateException for missing arguments or at the first missing key, so fields read before
 * that key are already set.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;

import com.brivivel.android.app.model.features.items.Track;

import java.util.ArrayList;

//CHECKSTYLE:OFF
public final class ScheduleFiltersFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ScheduleFiltersFragmentBuilder(ArrayList<StrippedSession> sessions, ArrayList<Track> tracks, ScheduleFiltersFragment.ScheduleFilterData filterData) {
    // The keys written here must match the ones injectArguments reads. A null list is still stored
    // under its key, so its containsKey check passes and the field reads back null.
    mArguments.putParcelableArrayList("allSessions", sessions);
    mArguments.putParcelableArrayList("allTracks", tracks);
    mArguments.putParcelable("filterData", filterData);
  }

  public static ScheduleFiltersFragment newScheduleFiltersFragment(ArrayList<StrippedSession> sessions, ArrayList<Track> tracks, ScheduleFiltersFragment.ScheduleFilterData filterData) {
    return new ScheduleFiltersFragmentBuilder(sessions, tracks, filterData)
      .build();
  }

  public static final void injectArguments(ScheduleFiltersFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("filterData")) {
      throw new IllegalStateException("required argument filterData is not set");
    }
    fragment.filterData = (ScheduleFiltersFragment.ScheduleFilterData) args.getParcelable("filterData");
    if (!args.containsKey("allSessions")) {
      throw new IllegalStateException("required argument allSessions is not set");
    }
    fragment.sessions = args.getParcelableArrayList("allSessions");
    if (!args.containsKey("allTracks")) {
      throw new IllegalStateException("required argument allTracks is not set");
    }
    fragment.tracks = args.getParcelableArrayList("allTracks");
  }

  public ScheduleFiltersFragment build() {
    ScheduleFiltersFragment fragment = new ScheduleFiltersFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Every build call hands the same Bundle instance to the fragment it is given.
   */
  public <F extends ScheduleFiltersFragment> F build (F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
//CHECKSTYLE:ON
