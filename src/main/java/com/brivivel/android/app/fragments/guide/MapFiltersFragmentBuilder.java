/*
 * Stores a group list, a place list and a filter object in an argument Bundle for a
 * MapFiltersFragment, and reads them back into that fragment's fields. The constructor and
 * injectArguments must use the same three keys. injectArguments throws IllegalStateException when
 * the arguments or any key are absent.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;

import java.util.ArrayList;

public final class MapFiltersFragmentBuilder {

    private final Bundle mArguments;

    /**
     * Creates a builder for the vanilla instantiation.
     */
    public MapFiltersFragmentBuilder(ArrayList<Group> allGroups, ArrayList<Place> allPlaces, MapFiltersFragment.PlacesFilterData filterData) {
        mArguments = new Bundle();
        mArguments.putParcelableArrayList("allGroups", allGroups);
        mArguments.putParcelableArrayList("allPlaces", allPlaces);
        mArguments.putParcelable("filterData", filterData);
    }

    /**
     * Read arguments from the bundle or throw exception if not set
     */
    public static final void injectArguments(MapFiltersFragment target) {
        Bundle args = target.getArguments();

        if (args == null) {
            throw new IllegalStateException("No arguments set");
        }
        // containsKey only checks that the key is present, so a null list passed to the
        // constructor still passes here and leaves the field null.
        if (!args.containsKey("allGroups")) {
            throw new IllegalStateException("required argument allGroups is not set");
        }
        target.groups = args.getParcelableArrayList("allGroups");
        if (!args.containsKey("filterData")) {
            throw new IllegalStateException("required argument filterData is not set");
        }
        // Reads the filter through its CREATOR when the bundle has been parcelled; otherwise the
        // stored instance may come back as is.
        target.filterData = args.getParcelable("filterData");
        if (!args.containsKey("allPlaces")) {
            throw new IllegalStateException("required argument allPlaces is not set");
        }
        target.places = args.getParcelableArrayList("allPlaces");
    }

    public MapFiltersFragment build() {
        MapFiltersFragment fragment = new MapFiltersFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Sets arguments to an existing MapFiltersFragment.
     */
    public <F extends MapFiltersFragment> F build(F fragment) {
        // Every fragment built by one builder receives the same Bundle instance, mArguments.
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Shorthand for building with a fresh builder in one call.
     */
    static public MapFiltersFragment newMapFiltersFragment(ArrayList<Group> allGroups, ArrayList<Place> allPlaces, MapFiltersFragment.PlacesFilterData filterData) {
        return new MapFiltersFragmentBuilder(allGroups, allPlaces, filterData).build();
    }
}
