/*
 * Wraps a Place in a Bundle under the key "place" for PlaceFragment. build attaches the bundle to
 * a new or given fragment, and injectArguments reads it back into the fragment's place field.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

import com.brivivel.android.app.model.features.items.Place;

public final class PlaceFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public PlaceFragmentBuilder(Place place) {
    mArguments.putParcelable("place", place);
  }

  public static PlaceFragment newPlaceFragment(Place place) {
    return new PlaceFragmentBuilder(place).build();
  }

  public static final void injectArguments(PlaceFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    // The key must exist, but a stored null passes this check and leaves place null.
    if (!args.containsKey("place")) {
      throw new IllegalStateException("required argument place is not set");
    }
    target.place = (Place) args.getParcelable("place");
  }

  public PlaceFragment build() {
    PlaceFragment fragment = new PlaceFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends PlaceFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
