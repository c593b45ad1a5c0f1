package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

/**
 * Fills the fragment's fields from the providers passed in; the superclass injector runs first so
 * base fields are set before this class's own.
 */
public final class FavoritesNotesByEventFragment_MembersInjector implements b.b_2<FavoritesNotesByEventFragment> {
  private final b.b_2<BaseAppFragment> supertypeInjector;
  private final d.a.a_2<String> mAppIdProvider;
  private final d.a.a_2<Boolean> isSingleProvider;
  private final d.a.a_2<BriefcaseHelper> mBriefcaseHelperProvider;
  private final d.a.a_2<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final d.a.a_2<AppMetadataHelper> mAppMetadataHelperProvider;
  private final d.a.a_2<ProfileReactiveDataset> mProfileReactiveDatasetProvider;
  private final d.a.a_2<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;

  public FavoritesNotesByEventFragment_MembersInjector(
      b.b_2<BaseAppFragment> supertypeInjector,
      d.a.a_2<String> mAppIdProvider,
      d.a.a_2<Boolean> isSingleProvider,
      d.a.a_2<BriefcaseHelper> mBriefcaseHelperProvider,
      d.a.a_2<ReactiveDataFacade> mReactiveDataFacadeProvider,
      d.a.a_2<AppMetadataHelper> mAppMetadataHelperProvider,
      d.a.a_2<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      d.a.a_2<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {
    // These checks only run when assertions are enabled; without them a null provider fails later,
    // at injection time.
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
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members come first, matching the order in which the fragment relies on them.
    supertypeInjector.injectMembers(instance);
    // A fresh get on each injection, so every injected instance reads the providers' current
    // values.
    instance.appId = mAppIdProvider.get();
    // The Boolean provider is unboxed here; a null value would throw a NullPointerException.
    instance.isSingle = isSingleProvider.get();
    instance.briefcaseHelper = mBriefcaseHelperProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.appMetadataHelper = mAppMetadataHelperProvider.get();
    instance.profileDataset = mProfileReactiveDatasetProvider.get();
    instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
  }

  /**
   * Static factory with the same argument order as the constructor; the order must stay in step
   * with it.
   */
  public static b.b_2<FavoritesNotesByEventFragment> create(
      b.b_2<BaseAppFragment> supertypeInjector,
      d.a.a_2<String> mAppIdProvider,
      d.a.a_2<Boolean> isSingleProvider,
      d.a.a_2<BriefcaseHelper> mBriefcaseHelperProvider,
      d.a.a_2<ReactiveDataFacade> mReactiveDataFacadeProvider,
      d.a.a_2<AppMetadataHelper> mAppMetadataHelperProvider,
      d.a.a_2<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      d.a.a_2<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {
    return new FavoritesNotesByEventFragment_MembersInjector(supertypeInjector, mAppIdProvider, isSingleProvider, mBriefcaseHelperProvider, mReactiveDataFacadeProvider, mAppMetadataHelperProvider, mProfileReactiveDatasetProvider, mHubSettingsReactiveDatasetProvider);
  }
}
