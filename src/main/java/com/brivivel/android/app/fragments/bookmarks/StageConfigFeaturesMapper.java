/*
 * Shared stateless Func1 that maps each emitted AppStageConfig to the result of the static
 * FavoritesNotesPagerFragment.featuresFromConfig.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Func1;

final class StageConfigFeaturesMapper implements Func1 {
  private static final StageConfigFeaturesMapper INSTANCE = new StageConfigFeaturesMapper();

  private StageConfigFeaturesMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object arg0) {
    // There is no null check, so a null config goes straight to featuresFromConfig.
    return FavoritesNotesPagerFragment.featuresFromConfig((AppStageConfig) arg0);
  }
}
