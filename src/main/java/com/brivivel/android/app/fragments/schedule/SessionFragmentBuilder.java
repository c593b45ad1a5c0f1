package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;

import com.brivivel.android.app.model.features.items.Session;

/**
 * A builder for {@link com.brivivel.android.app.fragments.schedule.SessionFragment}.
 * Simplifies the creation of a fragment and makes sure to set all the required fields.
 */
public final class SessionFragmentBuilder {

    /**
     * Holds sessionId and, if set, initialSession. The same Bundle is passed to every fragment
     * this builder builds.
     */
    final private Bundle mArguments = new Bundle();

    /**
     * sessionId is required and is always stored, even when it is null.
     */
    public SessionFragmentBuilder(String sessionId) {
        mArguments.putString("sessionId", sessionId);
    }

    /**
     * Shortcut for building a fragment when no initialSession is needed.
     */
    public static SessionFragment newSessionFragment(String sessionId) {
        return new SessionFragmentBuilder(sessionId).build();
    }

    /**
     * Set the optional field initialSession
     */
    public SessionFragmentBuilder initialSession(Session initialSession) {
        mArguments.putParcelable("initialSession", initialSession);
        return this;
    }

    /**
     * Injects the arguments previously set with SessionFragmentBuilder into the SessionFragment
     */
    public static final void injectArguments(SessionFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set");
        }

        if (!args.containsKey("sessionId")) {
            throw new IllegalStateException("required argument sessionId is not set");
        }
        fragment.sessionId = args.getString("sessionId");

        if (args.containsKey("initialSession")) {
            fragment.initialSession = (com.brivivel.android.app.model.features.items.Session) args.getParcelable("initialSession");
        }
    }

    /**
     * Creates a new fragment given the arguments supplied to this builder. 
     */
    public SessionFragment build() {
        SessionFragment fragment = new SessionFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * The same as {@link #build()} but instead of creating a new instance it will inject the arguments into the passed fragment
     */
    public <F extends SessionFragment> F build(F injectTo) {
        // Sets the arguments on the given fragment, so it must not be attached yet.
        injectTo.setArguments(mArguments);
        return injectTo;
    }
}
