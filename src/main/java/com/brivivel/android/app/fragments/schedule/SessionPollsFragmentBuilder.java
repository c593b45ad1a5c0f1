/*
 * Creates SessionPollsFragment instances whose argument Bundle carries the session id under
 * "sessionId", and reads that value back into the fragment's sessionId field.
 */
package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;

public final class SessionPollsFragmentBuilder {
  private final Bundle mArguments;

  public SessionPollsFragmentBuilder(String sessionId) {
    mArguments = new Bundle();
    mArguments.putString("sessionId", sessionId);
  }

  public static SessionPollsFragment newSessionPollsFragment(String sessionId) {
    return new SessionPollsFragmentBuilder(sessionId).build();
  }

  /**
   * Throws IllegalStateException when there are no arguments or the key is missing; a key stored
   * with a null value passes the check and yields null.
   */
  public static final void injectArguments(SessionPollsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) throw new IllegalStateException("No arguments set");
    if (!args.containsKey("sessionId")) throw new IllegalStateException("required argument sessionId is not set");
    fragment.sessionId = args.getString("sessionId");
  }

  public SessionPollsFragment build() {
    SessionPollsFragment fragment = new SessionPollsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends SessionPollsFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
