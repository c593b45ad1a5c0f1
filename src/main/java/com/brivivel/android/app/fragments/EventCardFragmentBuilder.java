/*
 * Creates EventCardFragment instances whose argument bundle holds eventId under the key "eventId".
 * injectArguments reads that value back into the fragment's eventId field. Both build methods set
 * this builder's single Bundle object, so fragments built from one builder share it.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;

public final class EventCardFragmentBuilder {
  private final Bundle mArguments;

  public EventCardFragmentBuilder(String eventId) {
    mArguments = new Bundle();

    mArguments.putString("eventId", eventId);
  }

  public static EventCardFragment newEventCardFragment(String eventId) {
    return new EventCardFragmentBuilder(eventId).build();
  }

  /**
   * Injects the arguments set on this EventCardFragment instance into its fields.
   *
   * @param fragment The fragment to fill from its arguments
   */
  public static final void injectArguments(EventCardFragment fragment) {
    Bundle args = fragment.getArguments();
    // A missing bundle or a missing key throws. A null value stored under the key passes, and
    // eventId becomes null.
    if (args == null) throw new IllegalStateException("No arguments set");

    if (!args.containsKey("eventId")) throw new IllegalStateException("required argument eventId is not set");
    fragment.eventId = args.getString("eventId");
  }

  public EventCardFragment build() {
    EventCardFragment fragment = new EventCardFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a caller pass an existing instance or a subclass, and returns it with the same typed
   * result.
   */
  public <F extends EventCardFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
