/*
 * Dagger factory for PersonalSchedulesDataset: get() draws the social provider, preferences,
 * mapper and write handler from their providers and passes all four to the constructor, then runs
 * the members injector on the new object. Because the social provider arrives through the
 * constructor, the dataset needs no injected field to fetch, but injection still runs before the
 * instance is returned.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PersonalSchedulesDataset_Factory implements Factory<PersonalSchedulesDataset> {
  private final MembersInjector<PersonalSchedulesDataset> membersInjector;
  /**
   * Supplies the constructor's first argument; the order of provider calls in get() matches the
   * constructor's parameter order of social provider, preferences, mapper, write handler.
   */
  private final Provider<SocialProvider> socialProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<Handler> writeHandlerProvider;

  public PersonalSchedulesDataset_Factory(MembersInjector<PersonalSchedulesDataset> membersInjector, Provider<SocialProvider> socialProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider) {
    // Assert-based null checks, active only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert writeHandlerProvider != null;
    this.writeHandlerProvider = writeHandlerProvider;
  }

  @Override
  public PersonalSchedulesDataset get() {
    PersonalSchedulesDataset instance = new PersonalSchedulesDataset(socialProvider.get(), sharedPreferencesProvider.get(), mapperProvider.get(), writeHandlerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PersonalSchedulesDataset> create(MembersInjector<PersonalSchedulesDataset> membersInjector, Provider<SocialProvider> socialProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider) {
    return new PersonalSchedulesDataset_Factory(membersInjector, socialProvider, sharedPreferencesProvider, mapperProvider, writeHandlerProvider);
  }
}
