/*
 * Dagger factory for MyAttendeeDataset: get() takes the preferences, mapper and write handler from
 * their providers, constructs the dataset, then applies the members injector, which is what sets
 * the socialProvider field that fetchRemote needs.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyAttendeeDataset_Factory implements Factory<MyAttendeeDataset> {
  private final MembersInjector<MyAttendeeDataset> membersInjector;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<Handler> writeHandlerProvider;

  public MyAttendeeDataset_Factory(MembersInjector<MyAttendeeDataset> membersInjector, Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider) {
    // Java asserts: these null checks only take effect when assertions are enabled.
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
  public MyAttendeeDataset get() {
    // Each call builds a fresh dataset from freshly requested dependencies.
    MyAttendeeDataset instance = new MyAttendeeDataset(sharedPreferencesProvider.get(), mapperProvider.get(), writeHandlerProvider.get());
    // Injection must follow construction and precede the return, or the caller would get a dataset
    // whose socialProvider is still null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyAttendeeDataset> create(MembersInjector<MyAttendeeDataset> membersInjector, Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider) {
    return new MyAttendeeDataset_Factory(membersInjector, sharedPreferencesProvider, mapperProvider, writeHandlerProvider);
  }
}
