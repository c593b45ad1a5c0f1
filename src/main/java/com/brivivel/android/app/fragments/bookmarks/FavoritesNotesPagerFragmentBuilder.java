package com.brivivel.android.app.fragments.bookmarks;

import android.os.Bundle;

/**
 * Builds a FavoritesNotesPagerFragment with its arguments stored in a Bundle, and reads them back
 * into the fragment's fields.
 */
public final class FavoritesNotesPagerFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * @param appId appId param
   * @param eventId eventId param
   */
  public FavoritesNotesPagerFragmentBuilder(String appId, String eventId) {
    // The keys written here must match the keys that injectArguments reads. eventId and appId are
    // required; featureId is optional.
    mArguments.putString("eventId", eventId);
    mArguments.putString("appId", appId);
  }

  /**
   * Creates a new instance with the arguments set to the given args.
   */
  public static FavoritesNotesPagerFragment newFavoritesNotesPagerFragment(String appId,
      String eventId) {
    return new FavoritesNotesPagerFragmentBuilder(appId, eventId).build();
  }

  /**
   * Set the argument featureId to the associated value.
   */
  public FavoritesNotesPagerFragmentBuilder featureId(String featureId) {
    mArguments.putString("featureId", featureId);
    return this;
  }

  /**
   * Copies the arguments of {@code target} into its fields.
   *
   * @param target object whose fields need to be populated
   * @throws IllegalStateException if no arguments or a required argument is not set.
   */
  public static final void injectArguments(FavoritesNotesPagerFragment target) {
    // If there is no Bundle at all, this throws instead of leaving eventId and appId unset.
    Bundle extras = target.getArguments();
    if (extras == null) {
      throw new IllegalStateException("No arguments set");
    } else {
      // A key stored with a null value still passes containsKey, so a null eventId is accepted.
      if(!extras.containsKey("eventId")) {
        throw new IllegalStateException("required argument eventId is not set");
      }
      target.eventId = extras.getString("eventId");

      if(!extras.containsKey("appId")) {
        throw new IllegalStateException("required argument appId is not set");
      }
      target.appId = extras.getString("appId");

      // When featureId is absent, the field keeps its current value rather than being set to null.
      if(extras.containsKey("featureId")) {
        target.selectedFeatureId = extras.getString("featureId");
      }
    }
  }

  /**
   * Creates a new instance with the arguments set on this builder.
   */
  public FavoritesNotesPagerFragment build() {
    FavoritesNotesPagerFragment fragment = new FavoritesNotesPagerFragment();
    // The fragment receives this builder's own Bundle. Calling build again puts that same Bundle
    // on another fragment, and setters called later change it for both.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Sets the arguments of this builder on {@code f}.
   *
   * @param f fragment whose arguments will be set
   */
  public <F extends FavoritesNotesPagerFragment> F build(F f) {
    // Gives f this builder's arguments, which replace any arguments f already had. It returns f so
    // the call can be chained.
    f.setArguments(mArguments);
    return f;
  }
}
