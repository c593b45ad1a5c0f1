package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.InteractiveMap;

/**
 * The fragment builder for com.brivivel.android.app.fragments.guide.InteractiveMapFragment.
 */
public final class InteractiveMapFragmentBuilder {

    /**
     * Arguments are stored under the keys "map", "fixedBooth" and "fixedObject"; injectArguments
     * reads the same keys.
     */
    private final Bundle mArguments;

    /**
     * Constructs a new com.brivivel.android.app.fragments.guide.InteractiveMapFragment builder.
     */
    public InteractiveMapFragmentBuilder(final InteractiveMap map) {
        mArguments = new Bundle();
        mArguments.putParcelable("map", map);
    }

    /**
     * Create a {@link InteractiveMapFragment} instance with the arguments supplied to this builder.
     */
    public static InteractiveMapFragment newInteractiveMapFragment(final InteractiveMap map) {
        return new InteractiveMapFragmentBuilder(map).build();
    }

    public InteractiveMapFragmentBuilder fixedBooth(final Booth fixedBooth) {
        mArguments.putParcelable("fixedBooth", fixedBooth);
        return this;
    }

    public InteractiveMapFragmentBuilder fixedObject(final Parcelable fixedObject) {
        mArguments.putParcelable("fixedObject", fixedObject);
        return this;
    }

    /**
     * Injects the arguments of this builder into the supplied {@link InteractiveMapFragment} instance.
     */
    public static final void injectArguments(final InteractiveMapFragment instance) {
        // Only map is required. Missing optional keys leave those fields unchanged, so fixed mode
        // needs both to be set.
        final Bundle args = instance.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set");
        }
        // fixedBooth is read before map is checked, so it may already be set when the missing-map
        // exception is thrown.
        if (args.containsKey("fixedBooth")) {
            instance.fixedBooth = (Booth) args.getParcelable("fixedBooth");
        }
        if (!args.containsKey("map")) {
            throw new IllegalStateException("required argument map is not set");
        }
        instance.map = (InteractiveMap) args.getParcelable("map");
        if (args.containsKey("fixedObject")) {
            instance.fixedObject = (Parcelable) args.getParcelable("fixedObject");
        }
    }

    /**
     * Create a {@link InteractiveMapFragment} instance with the arguments supplied to this builder.
     */
    public InteractiveMapFragment build() {
        InteractiveMapFragment fragment_ = new InteractiveMapFragment();
        fragment_.setArguments(mArguments);
        return fragment_;
    }

    /**
     * Create or initialise an instance using the arguments supplied to this builder
     */
    public <F extends InteractiveMapFragment> F build(F fragment_) {
        // Overwrites any arguments already set on the given fragment.
        fragment_.setArguments(mArguments);
        return fragment_;
    }
}
