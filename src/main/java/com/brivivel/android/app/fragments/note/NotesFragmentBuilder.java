/*
 * Builds a NotesFragment with its argument bundle, and reads that bundle back into the fragment's
 * fields. The constructor stores the two required strings; taggableId can be added by chaining
 * before build. injectArguments throws IllegalStateException when the bundle or a required key is
 * missing.
 */
package com.brivivel.android.app.fragments.note;

import android.os.Bundle;

public final class NotesFragmentBuilder {
  private final Bundle mArguments;

  public NotesFragmentBuilder(
      String appId,
      String eventId) {
    mArguments = new Bundle();
    mArguments.putString("appId", appId);
    mArguments.putString("eventId", eventId);
  }

  public static NotesFragment newNotesFragment(String appId, String eventId) {
    return new NotesFragmentBuilder(appId, eventId).build();
  }

  /**
   * Returns the builder so calls can be chained before build.
   */
  public NotesFragmentBuilder taggableId(String taggableId) {
    mArguments.putString("taggableId", taggableId);
    return this;
  }

  public static final void injectArguments(NotesFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (args.containsKey("taggableId")) {
      // Set only when the key is present; otherwise taggableItemId keeps its current value.
      fragment.taggableItemId = (args.getString("taggableId"));
    }
    // containsKey is true even when null was stored, so the constructor's keys always pass this
    // check, even with null values.
    if (!args.containsKey("eventId")) {
      throw new IllegalStateException("required argument eventId is not set");
    }
    fragment.eventId = (args.getString("eventId"));
    if (!args.containsKey("appId")) {
      throw new IllegalStateException("required argument appId is not set");
    }
    fragment.appId = (args.getString("appId"));
  }

  public NotesFragment build() {
    NotesFragment fragment = new NotesFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Attaches this builder's bundle object to the given fragment; each fragment built from one
   * builder receives that same bundle.
   */
  public <F extends NotesFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
