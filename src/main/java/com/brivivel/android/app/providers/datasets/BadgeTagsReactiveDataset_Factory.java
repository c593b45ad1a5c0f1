/*
 * Dagger Factory that builds a BadgeTagsReactiveDataset from four providers and runs the members
 * injector on it before returning it. Each get() call constructs a new instance; the factory
 * itself does not cache one.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BadgeTagsReactiveDataset_Factory implements Factory<BadgeTagsReactiveDataset> {
  private final MembersInjector<BadgeTagsReactiveDataset> membersInjector;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<SocialProvider> socialProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<Handler> writeHandlerProvider;

  public BadgeTagsReactiveDataset_Factory(MembersInjector<BadgeTagsReactiveDataset> membersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<SocialProvider> socialProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider) {
    // These asserts check for null providers only when Java assertions are enabled; with
    // assertions off, a null provider surfaces as a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert writeHandlerProvider != null;
    this.writeHandlerProvider = writeHandlerProvider;
  }

  @Override
  public BadgeTagsReactiveDataset get() {
    // Providers are read in constructor order: preferences, social provider, mapper, then the
    // write handler, which fills the handler parameter.
    BadgeTagsReactiveDataset instance = new BadgeTagsReactiveDataset(sharedPreferencesProvider.get(), socialProvider.get(), mapperProvider.get(), writeHandlerProvider.get());
    // Injection runs after construction, so nothing it sets is available while the constructor
    // runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that behaves like the constructor and takes the same five arguments in the
   * same order.
   */
  public static Factory<BadgeTagsReactiveDataset> create(MembersInjector<BadgeTagsReactiveDataset> membersInjector, Provider<SharedPreferences> sharedPreferencesProvider, Provider<SocialProvider> socialProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider) {
    return new BadgeTagsReactiveDataset_Factory(membersInjector, sharedPreferencesProvider, socialProvider, mapperProvider, writeHandlerProvider);
  }
}
