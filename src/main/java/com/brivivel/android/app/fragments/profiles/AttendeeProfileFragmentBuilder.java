/*
 * Creates AttendeeProfileFragment instances whose arguments Bundle holds the attendee id under the
 * key "attendeeId", and reads it back into the fragment's attendeeId field. Every fragment built
 * from one builder receives the same mArguments Bundle.
 */
package com.brivivel.android.app.fragments.profiles;

import android.os.Bundle;

public final class AttendeeProfileFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public AttendeeProfileFragmentBuilder(String attendeeId) {
    mArguments.putString("attendeeId", attendeeId);
  }

  public static AttendeeProfileFragment newAttendeeProfileFragment(String attendeeId) {
    return new AttendeeProfileFragmentBuilder(attendeeId).build();
  }

  public static final void injectArguments(AttendeeProfileFragment fragment) {
    Bundle args = fragment.getArguments();
    // Fails fast when the fragment has no Bundle or lacks the key. A present key holding null
    // still passes and yields a null attendeeId.
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("attendeeId")) {
      throw new IllegalStateException("required argument attendeeId is not set");
    }
    fragment.attendeeId = args.getString("attendeeId");
  }

  public AttendeeProfileFragment build() {
    AttendeeProfileFragment fragment = new AttendeeProfileFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Variant for an existing fragment instance, such as a subclass; only its arguments are set.
   */
  public <F extends AttendeeProfileFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
