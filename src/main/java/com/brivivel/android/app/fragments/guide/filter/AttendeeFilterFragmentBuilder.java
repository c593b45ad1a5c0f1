/*
 * Packs the four arguments of AttendeeFilterFragment into a Bundle and unpacks them again. The
 * constructor or newAttendeeFilterFragment stores them, and build attaches the Bundle to a new or
 * given fragment. injectArguments, called from the fragment's onCreate, copies them back into its
 * fields. Each of the four arguments is required.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;

import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.profile.tags.BadgeTag;

import java.util.ArrayList;

//CHECKSTYLE:OFF
public final class AttendeeFilterFragmentBuilder {
  /**
   * Each build call sets this same Bundle as the fragment's arguments.
   */
  private final Bundle mArguments = new Bundle();

  public AttendeeFilterFragmentBuilder(ArrayList<BadgeTag> tags, ArrayList<StrippedAttendee> attendees, AttendeeFilterData filterData, ArrayList<SocialNetwork> socialNetworks) {
    mArguments.putParcelableArrayList("tags", tags);
    mArguments.putParcelableArrayList("attendees", attendees);
    mArguments.putParcelable("filterData", filterData);
    // The network list goes in as a Serializable ArrayList and is read back with getSerializable
    // and a cast.
    mArguments.putSerializable("socialNetworks", socialNetworks);
  }

  public static AttendeeFilterFragment newAttendeeFilterFragment(ArrayList<BadgeTag> tags, ArrayList<StrippedAttendee> attendees, AttendeeFilterData filterData, ArrayList<SocialNetwork> socialNetworks) {
    return new AttendeeFilterFragmentBuilder(tags, attendees, filterData, socialNetworks)
      .build();
  }

  public static final void injectArguments(AttendeeFilterFragment fragment) {
    Bundle args = fragment.getArguments();
    // Each key is checked before use. A missing one fails at once with an IllegalStateException
    // naming it.
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("filterData")) {
      throw new IllegalStateException("required argument filterData is not set");
    }
    fragment.filterData = (AttendeeFilterData) args.getParcelable("filterData");
    if (!args.containsKey("tags")) {
      throw new IllegalStateException("required argument tags is not set");
    }
    fragment.tags = args.getParcelableArrayList("tags");
    if (!args.containsKey("attendees")) {
      throw new IllegalStateException("required argument attendees is not set");
    }
    fragment.attendees = args.getParcelableArrayList("attendees");
    if (!args.containsKey("socialNetworks")) {
      throw new IllegalStateException("required argument socialNetworks is not set");
    }
    fragment.socialNetworks = (ArrayList<SocialNetwork>) args.getSerializable("socialNetworks");
  }

  public AttendeeFilterFragment build() {
    AttendeeFilterFragment fragment = new AttendeeFilterFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a subclass instance receive the same arguments. injectArguments still accepts it because
   * it is an AttendeeFilterFragment.
   */
  public <F extends AttendeeFilterFragment> F build (F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
//CHECKSTYLE:ON
