/*
 * Assigns a SplashActivity's dependency fields from Dagger providers. The constructor, or the
 * static create factory, stores a supertype injector and eight providers; injectMembers first runs
 * the AppCompatActivity injector, then calls each provider's get once and writes the result into
 * the matching field. Every injectMembers call asks the providers again, so whether instances are
 * shared depends on how each provider is scoped.
 */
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

public final class SplashActivity_MembersInjector implements dagger.MembersInjector<SplashActivity> {
  /**
   * Injects the members declared on AppCompatActivity; injectMembers runs it before setting any
   * SplashActivity field.
   */
  private final dagger.MembersInjector<AppCompatActivity> supertypeInjector;

  /**
   * Each provider supplies one SplashActivity field, named after the type it provides.
   */
  private final javax.inject.Provider<HoustonProvider> mHoustonProvider;

  private final javax.inject.Provider<SocialProvider> mSocialProvider;

  private final javax.inject.Provider<KeenHelper> mKeenHelperProvider;

  private final javax.inject.Provider<AppMetadataHelper> mAppMetadataHelperProvider;

  private final javax.inject.Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;

  private final javax.inject.Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;

  private final javax.inject.Provider<AccessManager> mAccessManagerProvider;

  private final javax.inject.Provider<SharedPreferences> mPreferencesProvider;

  public SplashActivity_MembersInjector(
      dagger.MembersInjector<AppCompatActivity> supertypeInjector,
      javax.inject.Provider<HoustonProvider> mHoustonProvider,
      javax.inject.Provider<SocialProvider> mSocialProvider,
      javax.inject.Provider<KeenHelper> mKeenHelperProvider,
      javax.inject.Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      javax.inject.Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      javax.inject.Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      javax.inject.Provider<AccessManager> mAccessManagerProvider,
      javax.inject.Provider<SharedPreferences> mPreferencesProvider) {
    // Java assertions run only when enabled, so with them off a null provider is accepted here and
    // fails later at its get call in injectMembers.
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
    // A null target is rejected up front with a clear message, before the supertype injector or
    // any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection comes first so the AppCompatActivity members are set before the
    // subclass fields.
    supertypeInjector.injectMembers(instance);
    // Providers are called in declaration order; if one throws, the fields assigned before it stay
    // set and the rest stay null.
    instance.houstonProvider = mHoustonProvider.get();
    instance.socialProvider = mSocialProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
    instance.appMetadataHelper = mAppMetadataHelperProvider.get();
    instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
    instance.profileDataset = mProfileReactiveDatasetProvider.get();
    instance.accessManager = mAccessManagerProvider.get();
    instance.preferences = mPreferencesProvider.get();
  }

  /**
   * Static factory that builds the injector with the same arguments, in the same order, as the
   * constructor.
   */
  public static dagger.MembersInjector<SplashActivity> create(
      dagger.MembersInjector<AppCompatActivity> supertypeInjector,
      javax.inject.Provider<HoustonProvider> mHoustonProvider,
      javax.inject.Provider<SocialProvider> mSocialProvider,
      javax.inject.Provider<KeenHelper> mKeenHelperProvider,
      javax.inject.Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      javax.inject.Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      javax.inject.Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      javax.inject.Provider<AccessManager> mAccessManagerProvider,
      javax.inject.Provider<SharedPreferences> mPreferencesProvider) {
    return new SplashActivity_MembersInjector(
        supertypeInjector, mHoustonProvider, mSocialProvider, mKeenHelperProvider,
        mAppMetadataHelperProvider, mHubSettingsReactiveDatasetProvider,
        mProfileReactiveDatasetProvider, mAccessManagerProvider, mPreferencesProvider);
  }
}
