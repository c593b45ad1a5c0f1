/*
 * Dagger members injector for TimeLineCustomItemsProvider: it holds one javax.inject.Provider per
 * dependency and, in injectMembers, pulls a value from each and assigns it straight to the
 * matching protected field. Since get is called on every injection, whether instances are shared
 * depends on the providers' own scoping. The constructor's assert checks run only when Java
 * assertions are enabled.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.fasterxml.jackson.databind.ObjectMapper;

public final class TimeLineCustomItemsProvider_MembersInjector implements dagger.MembersInjector<TimeLineCustomItemsProvider> {
  private final javax.inject.Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;
  private final javax.inject.Provider<SharedPreferences> mSharedPreferencesProvider;
  private final javax.inject.Provider<ObjectMapper> mObjectMapperProvider;

  public TimeLineCustomItemsProvider_MembersInjector(javax.inject.Provider<ProfileReactiveDataset> profileReactiveDatasetProvider, javax.inject.Provider<SharedPreferences> mSharedPreferencesProvider, javax.inject.Provider<ObjectMapper> mObjectMapperProvider) {
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;
    assert mSharedPreferencesProvider != null;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    assert mObjectMapperProvider != null;
    this.mObjectMapperProvider = mObjectMapperProvider;
  }

  @Override
  public void injectMembers(TimeLineCustomItemsProvider instance) {
    // A null target fails at once with a clear NullPointerException instead of on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignment order does not matter to the provider, since injectMembers only sets fields
    // and runs none of its methods.
    instance.profileDataset = profileReactiveDatasetProvider.get();
    instance.sharedPreferences = mSharedPreferencesProvider.get();
    instance.objectMapper = mObjectMapperProvider.get();
  }

  public static dagger.MembersInjector<TimeLineCustomItemsProvider> create(javax.inject.Provider<ProfileReactiveDataset> profileReactiveDatasetProvider, javax.inject.Provider<SharedPreferences> mSharedPreferencesProvider, javax.inject.Provider<ObjectMapper> mObjectMapperProvider) {
    return new TimeLineCustomItemsProvider_MembersInjector(profileReactiveDatasetProvider, mSharedPreferencesProvider, mObjectMapperProvider);
  }
}
