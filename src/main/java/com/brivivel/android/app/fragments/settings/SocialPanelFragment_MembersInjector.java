/*
 * Fills the dependency fields of a SocialPanelFragment from six injection sources. injectMembers
 * first runs the BaseAppFragment injector, so inherited fields are set before the fragment's own.
 * It then pulls one value from each of the five providers into the fragment's package-private
 * fields. create is a static factory taking the same arguments in the same order as the
 * constructor.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.fasterxml.jackson.databind.ObjectMapper;

public final class SocialPanelFragment_MembersInjector implements dagger.MembersInjector<SocialPanelFragment> {
  private final dagger.MembersInjector<BaseAppFragment> supertypeInjector;
  private final javax.inject.Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final javax.inject.Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;
  /**
   * This provider supplies the fragment's hubSettingsDataset field despite its name.
   */
  private final javax.inject.Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider;
  private final javax.inject.Provider<ObjectMapper> mMapperProvider;
  private final javax.inject.Provider<SocialProvider> mSocialProvider;

  public SocialPanelFragment_MembersInjector(
      dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      javax.inject.Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      javax.inject.Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      javax.inject.Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider,
      javax.inject.Provider<ObjectMapper> mMapperProvider,
      javax.inject.Provider<SocialProvider> mSocialProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null argument is stored as
    // is and fails with NullPointerException when injectMembers first uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
    assert mSettingsReactiveDatasetProvider != null;
    this.mSettingsReactiveDatasetProvider = mSettingsReactiveDatasetProvider;
    assert mMapperProvider != null;
    this.mMapperProvider = mMapperProvider;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
  }

  @Override
  public void injectMembers(SocialPanelFragment instance) {
    // A null fragment is rejected up front with an explicit message rather than failing on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so state set up for BaseAppFragment is in place before
    // the subclass fields.
    supertypeInjector.injectMembers(instance);
    // Each get() asks its provider for a value on every injection. Whether that is a fresh or a
    // shared object depends on how the provider is bound.
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.profileDataset = mProfileReactiveDatasetProvider.get();
    instance.hubSettingsDataset = mSettingsReactiveDatasetProvider.get();
    instance.mapper = mMapperProvider.get();
    instance.socialProvider = mSocialProvider.get();
  }

  public static dagger.MembersInjector<SocialPanelFragment> create(
      dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      javax.inject.Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      javax.inject.Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      javax.inject.Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider,
      javax.inject.Provider<ObjectMapper> mMapperProvider,
      javax.inject.Provider<SocialProvider> mSocialProvider) {  
    return new SocialPanelFragment_MembersInjector(supertypeInjector, mReactiveDataFacadeProvider, mProfileReactiveDatasetProvider, mSettingsReactiveDatasetProvider, mMapperProvider, mSocialProvider);
  }
}
