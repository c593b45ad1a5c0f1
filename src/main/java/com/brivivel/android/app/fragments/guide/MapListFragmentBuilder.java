/*
 * Stores a feature id in an argument Bundle for a MapListFragment and reads it back into the
 * fragment's featureId field. injectArguments throws IllegalStateException when the arguments or
 * the "featureId" key are absent.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

public final class MapListFragmentBuilder {

    private final Bundle mArguments;

    /**
     * Creates a builder for the vanilla instantiation.
     */
    public MapListFragmentBuilder(String featureId) {
        mArguments = new Bundle();
        mArguments.putString("featureId", featureId);
    }

    /**
     * Read arguments from the bundle or throw exception if not set
     */
    public static final void injectArguments(MapListFragment target) {
        Bundle args = target.getArguments();

        if (args == null) {
            throw new IllegalStateException("No arguments set");
        }
        if (!args.containsKey("featureId")) {
            // Only the key's presence is checked; a null id stored by the constructor still
            // passes.
            throw new IllegalStateException("required argument featureId is not set");
        }
        target.featureId = args.getString("featureId");
    }

    public MapListFragment build() {
        MapListFragment fragment = new MapListFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Sets arguments to an existing MapListFragment.
     */
    public <F extends MapListFragment> F build(F fragment) {
        // Every fragment configured by this builder shares the one mArguments Bundle.
        fragment.setArguments(mArguments);
        return fragment;
    }

    static public MapListFragment newMapListFragment(String featureId) {
        // One-call form of constructing a builder and calling build().
        return new MapListFragmentBuilder(featureId).build();
    }
}
