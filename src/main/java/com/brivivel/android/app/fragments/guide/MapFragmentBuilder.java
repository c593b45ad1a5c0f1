/*
 * Stores a feature id in an argument Bundle for a MapFragment and reads it back into the
 * fragment's featureId field. injectArguments throws IllegalStateException when the arguments or
 * the "featureId" key are absent.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

public final class MapFragmentBuilder {

    private final Bundle mArguments;

    /**
     * Creates a builder for the vanilla instantiation.
     */
    public MapFragmentBuilder(String featureId) {
        mArguments = new Bundle();
        mArguments.putString("featureId", featureId);
    }

    /**
     * Read arguments from the bundle or throw exception if not set
     */
    public static final void injectArguments(MapFragment target) {
        Bundle args = target.getArguments();

        if (args == null) {
            throw new IllegalStateException("No arguments set");
        }
        if (!args.containsKey("featureId")) {
            // Only presence is checked, so a null id passed to the constructor is accepted here.
            throw new IllegalStateException("required argument featureId is not set");
        }
        target.featureId = args.getString("featureId");
    }

    public MapFragment build() {
        MapFragment fragment = new MapFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Sets arguments to an existing MapFragment.
     */
    public <F extends MapFragment> F build(F fragment) {
        // The same Bundle instance is shared by every fragment this builder configures.
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * One-call form of constructing a builder and calling build().
     */
    static public MapFragment newMapFragment(String featureId) {
        return new MapFragmentBuilder(featureId).build();
    }
}
