/*
 * Fills the injectable fields of a FavoritesFragment. The constructor stores an injector for
 * BaseAppFragment plus nine providers. injectMembers runs the supertype injector first, then sets
 * each field from its provider's get(). Only the providers are stored, not their values, so each
 * injectMembers call asks every provider again; whether that yields a shared or a fresh object
 * depends on the provider. The static create is a plain factory that forwards all ten arguments to
 * the constructor.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  /**
   * Fills the fields that BaseAppFragment handles; injectMembers calls it before assigning this
   * class's fields.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<KeenHelper> mKeenHelperProvider;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<BriefcaseHelper> briefcaseHelperProvider;
  private final Provider<BookmarkController> mBookmarkControllerProvider;
  private final Provider<SessionReminderController> mSessionReminderControllerProvider;

  public FavoritesFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector, 
      Provider<KeenHelper> mKeenHelperProvider, 
      Provider<HoustonProvider> mHoustonProvider, 
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider, 
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider, 
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider, 
      Provider<AppMetadataHelper> mAppMetadataHelperProvider, 
      Provider<BriefcaseHelper> briefcaseHelperProvider, 
      Provider<BookmarkController> mBookmarkControllerProvider, 
      Provider<SessionReminderController> mSessionReminderControllerProvider) {
    // These asserts check only when assertions are enabled. Otherwise a null provider is stored
    // without complaint and fails later, with a NullPointerException at its get() inside
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert mBookmarkControllerProvider != null;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    assert mSessionReminderControllerProvider != null;
    this.mSessionReminderControllerProvider = mSessionReminderControllerProvider;
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // Rejects a null target up front with a clear message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the assignments below, so the base-class injection happens first; reordering
    // would change which providers are called first.
    supertypeInjector.injectMembers(instance);
    // Each provider's get() is called exactly once per injection. If one throws, the fields after
    // it stay unset.
    instance.mKeenHelper = mKeenHelperProvider.get();
    instance.mHoustonProvider = mHoustonProvider.get();
    instance.mReactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.mProfileReactiveDataset = mProfileReactiveDatasetProvider.get();
    instance.mHubSettingsReactiveDataset = mHubSettingsReactiveDatasetProvider.get();
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
    // These direct field writes need FavoritesFragment's fields to be non-private and reachable
    // from this package.
    instance.briefcaseHelper = briefcaseHelperProvider.get();
    instance.mBookmarkController = mBookmarkControllerProvider.get();
    instance.mSessionReminderController = mSessionReminderControllerProvider.get();
  }

  /**
   * Takes the same arguments in the same order as the constructor and does nothing else.
   */
  public static MembersInjector<FavoritesFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector, 
      Provider<KeenHelper> mKeenHelperProvider, 
      Provider<HoustonProvider> mHoustonProvider, 
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider, 
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider, 
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider, 
      Provider<AppMetadataHelper> mAppMetadataHelperProvider, 
      Provider<BriefcaseHelper> briefcaseHelperProvider, 
      Provider<BookmarkController> mBookmarkControllerProvider, 
      Provider<SessionReminderController> mSessionReminderControllerProvider) {  
      return new FavoritesFragment_MembersInjector(supertypeInjector, mKeenHelperProvider, mHoustonProvider, mReactiveDataFacadeProvider, mProfileReactiveDatasetProvider, mHubSettingsReactiveDatasetProvider, mAppMetadataHelperProvider, briefcaseHelperProvider, mBookmarkControllerProvider, mSessionReminderControllerProvider);
  }
}
