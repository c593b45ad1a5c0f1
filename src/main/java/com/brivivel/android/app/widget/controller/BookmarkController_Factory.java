package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.persistance.BriefcaseHelper;

/**
 * Builds a new controller for every get(), each reloading its bookmarks from the helper.
 */
public final class BookmarkController_Factory implements b.a.b_2<BookmarkController> {
  private final d.a.a_2<BriefcaseHelper> briefcaseHelperProvider;

  private final d.a.a_2<String> briefcaseEventIdProvider;

  public BookmarkController_Factory(
      d.a.a_2<BriefcaseHelper> briefcaseHelperProvider,
      d.a.a_2<String> briefcaseEventIdProvider) {
    // These checks run only when assertions are on, so a null provider otherwise shows up later in
    // get().
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert briefcaseEventIdProvider != null;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
  }

  @Override
  public BookmarkController get() {
    // Both providers are queried afresh on every call.
    return new BookmarkController(
        briefcaseHelperProvider.get(), briefcaseEventIdProvider.get());
  }

  public static b.a.b_2<BookmarkController> create(
      d.a.a_2<BriefcaseHelper> briefcaseHelperProvider,
      d.a.a_2<String> briefcaseEventIdProvider) {
    return new BookmarkController_Factory(briefcaseHelperProvider, briefcaseEventIdProvider);
  }
}
