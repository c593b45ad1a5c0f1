/*
 * Dagger Factory that builds a HubSettingsReactiveDataset from the preferences, mapper and handler
 * providers, then runs the members injector, which sets its socialProvider field. Each get() makes
 * a new instance.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HubSettingsReactiveDataset_Factory implements Factory<HubSettingsReactiveDataset> {
  private final MembersInjector<HubSettingsReactiveDataset> membersInjector;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<Handler> writeHandlerProvider;

  public HubSettingsReactiveDataset_Factory(MembersInjector<HubSettingsReactiveDataset> membersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider) {
    // These asserts check for null only when assertions are enabled.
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
  public HubSettingsReactiveDataset get() {
    // Construction uses only three providers; the SocialProvider that fetchRemote needs arrives in
    // the next step.
    HubSettingsReactiveDataset instance = new HubSettingsReactiveDataset(sharedPreferencesProvider.get(), mapperProvider.get(), writeHandlerProvider.get());
    // Must stay after construction and before the return; without it, socialProvider is still null
    // when a caller triggers a refresh.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static form of the constructor, taking identical arguments.
   */
  public static Factory<HubSettingsReactiveDataset> create(MembersInjector<HubSettingsReactiveDataset> membersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider) {
    return new HubSettingsReactiveDataset_Factory(membersInjector, sharedPreferencesProvider, mapperProvider, writeHandlerProvider);
  }
}
