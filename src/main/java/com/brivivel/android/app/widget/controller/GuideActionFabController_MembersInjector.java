/*
 * Fills the four package-private dependency fields of GuideActionFabController from javax.inject
 * providers. The providers are stored at construction, and one value is fetched from each every
 * time injectMembers runs. The controller is only usable after this injection, because its bind
 * methods read all four fields.
 */
package com.brivivel.android.app.widget.controller;

import android.content.Context;

import com.brivivel.android.app.persistance.BriefcaseHelper;

public final class GuideActionFabController_MembersInjector implements dagger.MembersInjector<GuideActionFabController> {
  private final javax.inject.Provider<BookmarkController> mBookmarkControllerProvider;

  private final javax.inject.Provider<SessionReminderController>
      mSessionReminderControllerProvider;

  private final javax.inject.Provider<BriefcaseHelper> mBriefcaseHelperProvider;

  /**
   * Its value becomes the controller's context, which the controller uses for button labels,
   * strings and toasts.
   */
  private final javax.inject.Provider<Context> appContextProvider;

  /**
   * The asserts only check for null when assertions are enabled; otherwise a null provider is
   * stored and fails with NullPointerException at the first injectMembers call.
   */
  public GuideActionFabController_MembersInjector(javax.inject.Provider<BookmarkController> mBookmarkControllerProvider,
      javax.inject.Provider<SessionReminderController> mSessionReminderControllerProvider,
      javax.inject.Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      javax.inject.Provider<Context> appContextProvider) {
    assert mBookmarkControllerProvider != null;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    assert mSessionReminderControllerProvider != null;
    this.mSessionReminderControllerProvider = mSessionReminderControllerProvider;
    assert mBriefcaseHelperProvider != null;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
  }

  /**
   * A null instance is rejected before any provider is called. Each call asks every provider
   * again, so what a controller receives depends on each provider's scope; assigning the fields
   * directly relies on them being package-private.
   */
  @Override
  public void injectMembers(GuideActionFabController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bookmarkController = mBookmarkControllerProvider.get();
    instance.sessionReminderController = mSessionReminderControllerProvider.get();
    instance.briefcaseHelper = mBriefcaseHelperProvider.get();
    instance.context = appContextProvider.get();
  }

  public static dagger.MembersInjector<GuideActionFabController> create(
      javax.inject.Provider<BookmarkController> mBookmarkControllerProvider,
      javax.inject.Provider<SessionReminderController> mSessionReminderControllerProvider,
      javax.inject.Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      javax.inject.Provider<Context> appContextProvider) {
    return new GuideActionFabController_MembersInjector(
        mBookmarkControllerProvider,
        mSessionReminderControllerProvider,
        mBriefcaseHelperProvider,
        appContextProvider);
  }
}
