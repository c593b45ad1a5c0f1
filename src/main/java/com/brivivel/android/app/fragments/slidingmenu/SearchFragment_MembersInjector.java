/*
 * Sets SearchFragment's injected fields. injectMembers first runs the injector for
 * SearchableFragment on the same instance, then assigns each field from its Provider, with one
 * get() per field per call. The providers are fixed at construction, and create is a static
 * factory with the same effect as the constructor.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;

public final class SearchFragment_MembersInjector implements dagger.MembersInjector<SearchFragment> {
  /**
   * Applied before this class's own assignments, so superclass members are in place first.
   */
  private final dagger.MembersInjector<SearchableFragment> supertypeInjector;
  private final javax.inject.Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final javax.inject.Provider<BookmarkController> mBookmarkControllerProvider;
  private final javax.inject.Provider<SessionReminderController> mSessionReminderControllerProvider;
  private final javax.inject.Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;
  private final javax.inject.Provider<KeenHelper> mKeenHelperProvider;

  public SearchFragment_MembersInjector(
      dagger.MembersInjector<SearchableFragment> supertypeInjector,
      javax.inject.Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      javax.inject.Provider<BookmarkController> mBookmarkControllerProvider,
      javax.inject.Provider<SessionReminderController> mSessionReminderControllerProvider,
      javax.inject.Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      javax.inject.Provider<KeenHelper> mKeenHelperProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // accepted here and fails later with a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mBookmarkControllerProvider != null;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    assert mSessionReminderControllerProvider != null;
    this.mSessionReminderControllerProvider = mSessionReminderControllerProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Rejects null before anything is written, with a clear message; in that case neither the
    // superclass injector nor any field assignment runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called again on every injectMembers call. Whether it returns a shared or a new
    // object depends on the provider's binding.
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.bookmarkController = mBookmarkControllerProvider.get();
    instance.sessionReminderController = mSessionReminderControllerProvider.get();
    instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
  }

  public static dagger.MembersInjector<SearchFragment> create(
      dagger.MembersInjector<SearchableFragment> supertypeInjector,
      javax.inject.Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      javax.inject.Provider<BookmarkController> mBookmarkControllerProvider,
      javax.inject.Provider<SessionReminderController> mSessionReminderControllerProvider,
      javax.inject.Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      javax.inject.Provider<KeenHelper> mKeenHelperProvider) {  
      // Performs the same null asserts as calling the constructor directly.
      return new SearchFragment_MembersInjector(
          supertypeInjector, 
          mReactiveDataFacadeProvider, 
          mBookmarkControllerProvider, 
          mSessionReminderControllerProvider, 
          mHubSettingsReactiveDatasetProvider, 
          mKeenHelperProvider);
  }
}
