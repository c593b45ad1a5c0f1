package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Injects the base-class fields first, then this fragment's own dependencies. Each value is pulled
 * from its provider on every injection call.
 */
public final class SocialPanelFragment_MembersInjector implements b.b_2<SocialPanelFragment> {
  private final b.b_2<BaseAppFragment> supertypeInjector;
  private final d.a.a_2<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final d.a.a_2<ProfileReactiveDataset> mProfileReactiveDatasetProvider;
  private final d.a.a_2<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider;
  private final d.a.a_2<ObjectMapper> mMapperProvider;
  private final d.a.a_2<SocialProvider> mSocialProvider;

  public SocialPanelFragment_MembersInjector(
      b.b_2<BaseAppFragment> supertypeInjector,
      d.a.a_2<ReactiveDataFacade> mReactiveDataFacadeProvider,
      d.a.a_2<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      d.a.a_2<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider,
      d.a.a_2<ObjectMapper> mMapperProvider,
      d.a.a_2<SocialProvider> mSocialProvider) {  
    // The asserts only fire when assertions are enabled at runtime. Otherwise a null provider
    // fails later, inside injectMembers.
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
    // Injection requires a non-null fragment. Passing null throws NullPointerException before any
    // provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so any base fields are set before this subclass's fields.
    supertypeInjector.injectMembers(instance);
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.profileDataset = mProfileReactiveDatasetProvider.get();
    instance.hubSettingsDataset = mSettingsReactiveDatasetProvider.get();
    instance.mapper = mMapperProvider.get();
    instance.socialProvider = mSocialProvider.get();
  }

  public static b.b_2<SocialPanelFragment> create(
      b.b_2<BaseAppFragment> supertypeInjector,
      d.a.a_2<ReactiveDataFacade> mReactiveDataFacadeProvider,
      d.a.a_2<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      d.a.a_2<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider,
      d.a.a_2<ObjectMapper> mMapperProvider,
      d.a.a_2<SocialProvider> mSocialProvider) {  
    return new SocialPanelFragment_MembersInjector(supertypeInjector, mReactiveDataFacadeProvider, mProfileReactiveDatasetProvider, mSettingsReactiveDatasetProvider, mMapperProvider, mSocialProvider);
  }
}
