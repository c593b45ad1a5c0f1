/*
 * Fills the dependency fields of the profile settings fragment from one provider per field, after
 * first letting the base fragment's injector fill inherited fields. Providers are fixed at
 * construction and queried on each injectMembers call, so each call assigns whatever the providers
 * return at that moment.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.SharedPreferences;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.fasterxml.jackson.databind.ObjectMapper;

public final class ProfileSettingsFragment_MembersInjector implements dagger.MembersInjector<ProfileSettingsFragment> {
  /**
   * Runs before any field of this class is set, so base class state is ready first.
   */
  private final dagger.MembersInjector<BaseAppFragment> supertypeInjector;
  private final javax.inject.Provider<String> eventIdProvider;
  private final javax.inject.Provider<ObjectMapper> mMapperProvider;
  private final javax.inject.Provider<SocialProvider> mSocialProvider;
  private final javax.inject.Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final javax.inject.Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider;
  private final javax.inject.Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;
  private final javax.inject.Provider<SharedPreferences> mSharedPreferencesProvider;

  /**
   * The null checks are Java assert statements, which execute only when assertions are enabled in
   * the running JVM.
   */
  public ProfileSettingsFragment_MembersInjector(
      dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      javax.inject.Provider<String> eventIdProvider,
      javax.inject.Provider<ObjectMapper> mMapperProvider,
      javax.inject.Provider<SocialProvider> mSocialProvider,
      javax.inject.Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      javax.inject.Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      javax.inject.Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
      javax.inject.Provider<SharedPreferences> mSharedPreferencesProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert mMapperProvider != null;
    this.mMapperProvider = mMapperProvider;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mMyAttendeeDatasetProvider != null;
    this.mMyAttendeeDatasetProvider = mMyAttendeeDatasetProvider;
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;
    assert mSharedPreferencesProvider != null;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  @Override
  public void injectMembers(ProfileSettingsFragment instance) {
    // A null fragment is rejected up front with an explicit message instead of failing on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first, so fields declared in BaseAppFragment are set before this class's own.
    supertypeInjector.injectMembers(instance);
    // Each provider's get() is called once per injection. The fragment's fields are
    // package-private, which lets this class in the same package assign them directly.
    instance.eventId = eventIdProvider.get();
    instance.objectMapper = mMapperProvider.get();
    instance.socialProvider = mSocialProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.myAttendeeDataset = mMyAttendeeDatasetProvider.get();
    instance.profileReactiveDataset = profileReactiveDatasetProvider.get();
    instance.sharedPreferences = mSharedPreferencesProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, returning the injector through the
   * MembersInjector interface.
   */
  public static dagger.MembersInjector<ProfileSettingsFragment> create(
      dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      javax.inject.Provider<String> eventIdProvider,
      javax.inject.Provider<ObjectMapper> mMapperProvider,
      javax.inject.Provider<SocialProvider> mSocialProvider,
      javax.inject.Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      javax.inject.Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      javax.inject.Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
      javax.inject.Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new ProfileSettingsFragment_MembersInjector(
        supertypeInjector,
        eventIdProvider,
        mMapperProvider,
        mSocialProvider,
        mReactiveDataFacadeProvider,
        mMyAttendeeDatasetProvider,
        profileReactiveDatasetProvider,
        mSharedPreferencesProvider);
  }
}
