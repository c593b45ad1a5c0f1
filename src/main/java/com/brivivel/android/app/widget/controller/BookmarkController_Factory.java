/*
 * Dagger factory that builds a new BookmarkController on every get(), taking a BriefcaseHelper and
 * the @BriefcaseEventId string from their providers at that moment.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.persistance.BriefcaseHelper;

public final class BookmarkController_Factory implements dagger.internal.Factory<BookmarkController> {
  private final javax.inject.Provider<BriefcaseHelper> briefcaseHelperProvider;

  private final javax.inject.Provider<String> briefcaseEventIdProvider;

  public BookmarkController_Factory(
      javax.inject.Provider<BriefcaseHelper> briefcaseHelperProvider,
      javax.inject.Provider<String> briefcaseEventIdProvider) {
    // These null checks run only when Java assertions are enabled.
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert briefcaseEventIdProvider != null;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
  }

  @Override
  public BookmarkController get() {
    // Nothing is cached: each call constructs a new controller, which also loads bookmarks in its
    // constructor.
    return new BookmarkController(
        briefcaseHelperProvider.get(), briefcaseEventIdProvider.get());
  }

  public static dagger.internal.Factory<BookmarkController> create(
      javax.inject.Provider<BriefcaseHelper> briefcaseHelperProvider,
      javax.inject.Provider<String> briefcaseEventIdProvider) {
    return new BookmarkController_Factory(briefcaseHelperProvider, briefcaseEventIdProvider);
  }
}
