/*
 * Packs the rating screen's inputs into an arguments Bundle and reads them back into a
 * RatingFragment. The constructor stores the four required strings, initialRating optionally adds
 * a parcelable, and either build attaches that same Bundle to a fragment. injectArguments is the
 * reverse step and must run after the arguments are set. It throws IllegalStateException when the
 * Bundle or a required key is absent.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;

import com.brivivel.android.app.model.Rating;

public final class RatingFragmentBuilder {
  private final Bundle mArguments;

  /**
   * These key strings must match the ones read in injectArguments.
   */
  public RatingFragmentBuilder(String featureId, String featureType, String objectId, String objectType) {
    mArguments = new Bundle();
    mArguments.putString("featureId", featureId);
    mArguments.putString("featureType", featureType);
    mArguments.putString("objectId", objectId);
    mArguments.putString("objectType", objectType);
  }

  public RatingFragmentBuilder initialRating(Rating initialRating) {
    mArguments.putParcelable("initialRating", initialRating);
    return this;
  }

  public RatingFragment build() {
    RatingFragment fragment = new RatingFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a RatingFragment subclass receive the same arguments; every build call on one builder
   * shares the single Bundle.
   */
  public <F extends RatingFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }

  public static RatingFragment newRatingFragment(String featureId, String featureType,
      String objectId, String objectType) {
    return new RatingFragmentBuilder(featureId, featureType, objectId, objectType)
        .build();
  }

  public static final void injectArguments(RatingFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (args.containsKey("initialRating")) {
      // Left unchanged when absent, in which case onCreate skips startWith.
      fragment.initialRating = (Rating) args.getParcelable("initialRating");
    }
    // Only the key is checked, so a null passed to the constructor still counts as set and yields
    // a null field.
    if (!args.containsKey("featureType")) {
      throw new IllegalStateException("required argument featureType is not set");
    }
    fragment.featureType = args.getString("featureType");
    if (!args.containsKey("featureId")) {
      throw new IllegalStateException("required argument featureId is not set");
    }
    fragment.featureId = args.getString("featureId");
    if (!args.containsKey("objectId")) {
      throw new IllegalStateException("required argument objectId is not set");
    }
    fragment.objectId = args.getString("objectId");
    if (!args.containsKey("objectType")) {
      throw new IllegalStateException("required argument objectType is not set");
    }
    fragment.objectType = args.getString("objectType");
  }
}
