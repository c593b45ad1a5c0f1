/*
 * Fills BaseMainActivity's injected fields. injectMembers rejects null, runs the injector for
 * BaseMainWtfActivity's fields first, and then assigns each of the four fields from its provider,
 * calling get() on every injection. Providers are fixed at construction, through create or the
 * constructor. The asserts check them only when assertions are enabled; with assertions off, a
 * null provider fails only when injectMembers calls it.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMainActivity_MembersInjector
    implements MembersInjector<BaseMainActivity> {
  @Override
  public void injectMembers(BaseMainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set before this class's fields, so all of them are filled before any
    // lifecycle code reads them.
    supertypeInjector.injectMembers(instance);
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
    instance.socialProvider = mSocialProvider.get();
    instance.profileDataset = mProfileReactiveDatasetProvider.get();
    instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
  }

  private final MembersInjector<BaseMainWtfActivity> supertypeInjector;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;

  public BaseMainActivity_MembersInjector(
      MembersInjector<BaseMainWtfActivity> supertypeInjector,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
  }

  public static MembersInjector<BaseMainActivity> create(
      MembersInjector<BaseMainWtfActivity> supertypeInjector,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {  
    return new BaseMainActivity_MembersInjector(supertypeInjector, mAppMetadataHelperProvider, mSocialProvider, mProfileReactiveDatasetProvider, mHubSettingsReactiveDatasetProvider);
  }
}
