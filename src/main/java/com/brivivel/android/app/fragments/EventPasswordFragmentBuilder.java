/*
 * Stores the access code in an argument Bundle under the key paramAccessCode and attaches that
 * Bundle to a new or given EventPasswordFragment. injectArguments reads the value back into
 * expectedAccessCode.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;

public final class EventPasswordFragmentBuilder {

    private final Bundle mArguments = new Bundle();

    public EventPasswordFragmentBuilder(String paramAccessCode) {
        // A null code is stored as well. containsKey then passes and expectedAccessCode becomes
        // null.
        mArguments.putString("paramAccessCode", paramAccessCode);
    }

    /**
     * Static factory method that builds the fragment with the given access code.
     */
    public static EventPasswordFragment newEventPasswordFragment(String paramAccessCode) {
        return new EventPasswordFragmentBuilder(paramAccessCode).build();
    }

    /**
     * Throws IllegalStateException when the fragment has no arguments or the key is missing.
     */
    public static final void injectArguments(EventPasswordFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set");
        }
        if (!args.containsKey("paramAccessCode")) {
            throw new IllegalStateException("required argument paramAccessCode is not set");
        }
        fragment.expectedAccessCode = args.getString("paramAccessCode");
    }

    public EventPasswordFragment build() {
        EventPasswordFragment _Fragment = new EventPasswordFragment();
        _Fragment.setArguments(mArguments);
        return _Fragment;
    }

    /**
     * Gives a caller-supplied fragment, such as a subclass instance, the same arguments and
     * returns it for chaining.
     */
    public <F extends EventPasswordFragment> F build(F _fragment) {
        _fragment.setArguments(mArguments);
        return _fragment;
    }
}
