/*
 * Func1 that holds a feature list, a flag, a Feature and a BookmarkableFeature. For each emitted
 * Set it calls the static FavoritesNotesPagerFragment.featureCountObservable with those four
 * values plus the set. Unlike several of its neighbours, it keeps no fragment reference.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.Feature;

import java.util.List;
import java.util.Set;

import rx.functions.Func1;

final class FeatureSetMapper implements Func1 {
  /**
   * Kept by reference, not copied, so changes made to the list later show up in later calls.
   */
  private final List features;

  private final boolean enabled;

  private final Feature feature;

  private final BookmarkableFeature bookmarkableFeature;

  private FeatureSetMapper(List features, boolean enabled, Feature feature,
      BookmarkableFeature bookmarkableFeature) {
    this.features = features;
    this.enabled = enabled;
    this.feature = feature;
    this.bookmarkableFeature = bookmarkableFeature;
  }

  public static Func1 create(List features, boolean enabled, Feature feature,
      BookmarkableFeature bookmarkableFeature) {
    return new FeatureSetMapper(features, enabled, feature, bookmarkableFeature);
  }

  @Override
  public Object call(Object arg0) {
    // The emitted Set goes last, and a non-Set emission throws ClassCastException.
    return FavoritesNotesPagerFragment.featureCountObservable(features, enabled, feature,
        bookmarkableFeature, (Set) arg0);
  }
}
