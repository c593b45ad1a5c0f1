package com.brivivel.android.app.fragments.bookmarks;

import android.os.Bundle;

/**
 * Builds FavoritesFragment arguments under fixed string keys that injectArguments reads back.
 */
public final class FavoritesFragmentBuilder {
  private final Bundle mArguments;

  public FavoritesFragmentBuilder(
      String appId,
      String eventId) {
    mArguments = new Bundle();
    // The key strings must match those read in injectArguments.
    mArguments.putString("appId", appId);
    mArguments.putString("eventId", eventId);
  }

  public static FavoritesFragment newFavoritesFragment(String appId, String eventId) {
    return new FavoritesFragmentBuilder(appId, eventId).build();
  }

  /**
   * A missing eventId or appId throws, even though the constructor always puts both keys,
   * possibly with null values.
   */
  public static final void injectArguments(FavoritesFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    // eventId is checked before appId, so a bundle missing both reports eventId.
    if (!args.containsKey("eventId")) {
      throw new IllegalStateException("required argument eventId is not set");
    }
    // A key stored with a null value passes containsKey and yields a null field.
    fragment.eventId = (args.getString("eventId"));
    if (!args.containsKey("appId")) {
      throw new IllegalStateException("required argument appId is not set");
    }
    fragment.appId = (args.getString("appId"));
  }

  public FavoritesFragment build() {
    FavoritesFragment fragment = new FavoritesFragment();
    // Every fragment built from this builder shares the one Bundle, so a change through one
    // fragment's getArguments shows in the others.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Shares the same Bundle, so building several fragments from one builder gives them the same
   * arguments object.
   */
  public <F extends FavoritesFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
