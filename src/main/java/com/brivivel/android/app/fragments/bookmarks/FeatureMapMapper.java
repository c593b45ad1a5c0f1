/*
 * Func1 that captures a fragment, a Feature and a BookmarkableFeature when it is created. For each
 * emitted Map it calls the fragment's selectFeatureItemIds with both captured features and that
 * map.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.Feature;

import java.util.Map;

import rx.functions.Func1;

final class FeatureMapMapper implements Func1 {
  private final FavoritesNotesPagerFragment fragment;

  private final Feature feature;

  private final BookmarkableFeature bookmarkableFeature;

  private FeatureMapMapper(FavoritesNotesPagerFragment fragment, Feature feature,
      BookmarkableFeature bookmarkableFeature) {
    this.fragment = fragment;
    this.feature = feature;
    this.bookmarkableFeature = bookmarkableFeature;
  }

  public static Func1 create(FavoritesNotesPagerFragment fragment, Feature feature,
      BookmarkableFeature bookmarkableFeature) {
    return new FeatureMapMapper(fragment, feature, bookmarkableFeature);
  }

  @Override
  public Object call(Object arg0) {
    // The arguments go in the order feature, bookmarkableFeature, then the emitted map. The two
    // captured values stay the same on every call, and a non-Map emission throws
    // ClassCastException.
    return fragment.selectFeatureItemIds(feature, bookmarkableFeature, (Map) arg0);
  }
}
