package com.brivivel.android.app.activities;

import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.AccessManager;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

public final class SplashActivity_MembersInjector implements b.b_2<SplashActivity> {
  private final b.b_2<AppCompatActivity> supertypeInjector;

  private final d.a.a_2<HoustonProvider> mHoustonProvider;

  private final d.a.a_2<SocialProvider> mSocialProvider;

  private final d.a.a_2<KeenHelper> mKeenHelperProvider;

  private final d.a.a_2<AppMetadataHelper> mAppMetadataHelperProvider;

  private final d.a.a_2<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;

  private final d.a.a_2<ProfileReactiveDataset> mProfileReactiveDatasetProvider;

  private final d.a.a_2<AccessManager> mAccessManagerProvider;

  private final d.a.a_2<SharedPreferences> mPreferencesProvider;

  public SplashActivity_MembersInjector(
      b.b_2<AppCompatActivity> supertypeInjector,
      d.a.a_2<HoustonProvider> mHoustonProvider,
      d.a.a_2<SocialProvider> mSocialProvider,
      d.a.a_2<KeenHelper> mKeenHelperProvider,
      d.a.a_2<AppMetadataHelper> mAppMetadataHelperProvider,
      d.a.a_2<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      d.a.a_2<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      d.a.a_2<AccessManager> mAccessManagerProvider,
      d.a.a_2<SharedPreferences> mPreferencesProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
    assert mAccessManagerProvider != null;
    this.mAccessManagerProvider = mAccessManagerProvider;
    assert mPreferencesProvider != null;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.houstonProvider = mHoustonProvider.get();
    instance.socialProvider = mSocialProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
    instance.appMetadataHelper = mAppMetadataHelperProvider.get();
    instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
    instance.profileDataset = mProfileReactiveDatasetProvider.get();
    instance.accessManager = mAccessManagerProvider.get();
    instance.preferences = mPreferencesProvider.get();
  }

  public static b.b_2<SplashActivity> create(
      b.b_2<AppCompatActivity> supertypeInjector,
      d.a.a_2<HoustonProvider> mHoustonProvider,
      d.a.a_2<SocialProvider> mSocialProvider,
      d.a.a_2<KeenHelper> mKeenHelperProvider,
      d.a.a_2<AppMetadataHelper> mAppMetadataHelperProvider,
      d.a.a_2<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      d.a.a_2<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      d.a.a_2<AccessManager> mAccessManagerProvider,
      d.a.a_2<SharedPreferences> mPreferencesProvider) {
    return new SplashActivity_MembersInjector(
        supertypeInjector, mHoustonProvider, mSocialProvider, mKeenHelperProvider,
        mAppMetadataHelperProvider, mHubSettingsReactiveDatasetProvider,
        mProfileReactiveDatasetProvider, mAccessManagerProvider, mPreferencesProvider);
  }
}
