/*
 * Dagger members injector for NotificationSettingsFragment. injectMembers first lets the
 * BaseAppFragment injector fill the inherited fields, then assigns socialProvider, profileDataset
 * and sharedPreferences from their providers. The providers are fixed at construction, and get()
 * is called on each of them for every injected instance. create only wraps the constructor.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.SharedPreferences;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationSettingsFragment_MembersInjector implements MembersInjector<NotificationSettingsFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public NotificationSettingsFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null providers are
    // accepted here and fail later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;
    assert mSharedPreferencesProvider != null;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  @Override
  public void injectMembers(NotificationSettingsFragment instance) {
    // Rejects a null instance before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, so they are already set by the time these assignments
    // run.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = mSocialProvider.get();
    instance.profileDataset = profileReactiveDatasetProvider.get();
    instance.sharedPreferences = mSharedPreferencesProvider.get();
  }

  public static MembersInjector<NotificationSettingsFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {  
      return new NotificationSettingsFragment_MembersInjector(supertypeInjector, mSocialProvider, profileReactiveDatasetProvider, mSharedPreferencesProvider);
  }
}
