/*
 * Fills a FavoritesNotesByEventFragment from providers: first the BaseAppFragment fields through
 * the supertype injector, then appId, isSingle, the briefcase helper, the data facade, the
 * metadata helper and the two datasets. create builds an instance from the same providers. Every
 * injectMembers call fetches each value anew from its provider.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

/**
 * Holds one provider per injected fragment field plus the injector for the base class; all are
 * final and set once in the constructor.
 */
public final class FavoritesNotesByEventFragment_MembersInjector implements dagger.MembersInjector<FavoritesNotesByEventFragment> {
  private final dagger.MembersInjector<BaseAppFragment> supertypeInjector;
  private final javax.inject.Provider<String> mAppIdProvider;
  private final javax.inject.Provider<Boolean> isSingleProvider;
  private final javax.inject.Provider<BriefcaseHelper> mBriefcaseHelperProvider;
  private final javax.inject.Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final javax.inject.Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final javax.inject.Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;
  private final javax.inject.Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;

  public FavoritesNotesByEventFragment_MembersInjector(
      dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      javax.inject.Provider<String> mAppIdProvider,
      javax.inject.Provider<Boolean> isSingleProvider,
      javax.inject.Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      javax.inject.Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      javax.inject.Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      javax.inject.Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      javax.inject.Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {
    // Java assert statements run only when assertions are enabled. With them off, a null provider
    // is accepted here and only fails later, at its first get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAppIdProvider != null;
    this.mAppIdProvider = mAppIdProvider;
    assert isSingleProvider != null;
    this.isSingleProvider = isSingleProvider;
    assert mBriefcaseHelperProvider != null;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(FavoritesNotesByEventFragment instance) {
    // A null fragment is rejected before any provider is called, so no value is fetched for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, so by the time this subclass's fields are assigned the
    // BaseAppFragment members are already in place.
    supertypeInjector.injectMembers(instance);
    instance.appId = mAppIdProvider.get();
    // The Boolean from the provider is unboxed into a primitive field, so a provider that returns
    // null throws here.
    instance.isSingle = isSingleProvider.get();
    instance.briefcaseHelper = mBriefcaseHelperProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.appMetadataHelper = mAppMetadataHelperProvider.get();
    instance.profileDataset = mProfileReactiveDatasetProvider.get();
    instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
  }

  /**
   * Static factory that simply forwards to the constructor, so the null checks there apply here
   * too.
   */
  public static dagger.MembersInjector<FavoritesNotesByEventFragment> create(
      dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      javax.inject.Provider<String> mAppIdProvider,
      javax.inject.Provider<Boolean> isSingleProvider,
      javax.inject.Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      javax.inject.Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      javax.inject.Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      javax.inject.Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      javax.inject.Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {
    return new FavoritesNotesByEventFragment_MembersInjector(supertypeInjector, mAppIdProvider, isSingleProvider, mBriefcaseHelperProvider, mReactiveDataFacadeProvider, mAppMetadataHelperProvider, mProfileReactiveDatasetProvider, mHubSettingsReactiveDatasetProvider);
  }
}
