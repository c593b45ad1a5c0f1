/*
 * Dagger factory for ProfileReactiveDataset: each get() requests preferences, mapper and write
 * handler, constructs the dataset with them and then applies the members injector, which sets the
 * socialProvider field that fetchRemote dereferences. The static create method returns a new
 * factory over the given providers.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileReactiveDataset_Factory implements Factory<ProfileReactiveDataset> {
  private final MembersInjector<ProfileReactiveDataset> membersInjector;
  /**
   * Whichever SharedPreferences this provider yields is both the cache store and where the profile
   * id is written.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<Handler> writeHandlerProvider;

  public ProfileReactiveDataset_Factory(MembersInjector<ProfileReactiveDataset> membersInjector, Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider) {
    // These null checks are asserts and are skipped unless assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert writeHandlerProvider != null;
    this.writeHandlerProvider = writeHandlerProvider;
  }

  @Override
  public ProfileReactiveDataset get() {
    ProfileReactiveDataset instance = new ProfileReactiveDataset(sharedPreferencesProvider.get(), mapperProvider.get(), writeHandlerProvider.get());
    // Runs after the constructor because socialProvider is assigned by field injection, not passed
    // in.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProfileReactiveDataset> create(MembersInjector<ProfileReactiveDataset> membersInjector, Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider) {
    return new ProfileReactiveDataset_Factory(membersInjector, sharedPreferencesProvider, mapperProvider, writeHandlerProvider);
  }
}
