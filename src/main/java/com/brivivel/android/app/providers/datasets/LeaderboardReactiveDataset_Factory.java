/*
 * Builds LeaderboardReactiveDataset instances for Dagger: get() pulls the preferences, mapper and
 * write handler from their providers, passes them to the constructor, then runs the members
 * injector so the social provider field is set before the instance is handed out. The static
 * create method wires the providers into a new factory.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LeaderboardReactiveDataset_Factory implements Factory<LeaderboardReactiveDataset> {
  private final MembersInjector<LeaderboardReactiveDataset> membersInjector;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<Handler> writeHandlerProvider;

  public LeaderboardReactiveDataset_Factory(MembersInjector<LeaderboardReactiveDataset> membersInjector, Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider) {
    // These checks are Java asserts, so they only run when assertions are enabled; otherwise a
    // null provider shows up later as a NullPointerException in get().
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
  public LeaderboardReactiveDataset get() {
    // Each call asks every provider again and constructs a new dataset object.
    LeaderboardReactiveDataset instance = new LeaderboardReactiveDataset(sharedPreferencesProvider.get(), mapperProvider.get(), writeHandlerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LeaderboardReactiveDataset> create(MembersInjector<LeaderboardReactiveDataset> membersInjector, Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider) {
    return new LeaderboardReactiveDataset_Factory(membersInjector, sharedPreferencesProvider, mapperProvider, writeHandlerProvider);
  }
}
