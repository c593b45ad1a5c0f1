/*
 * Fills ReactivePersistenceEngine's four injected fields from their providers. addItem works
 * without them, but getPrefs, getUpdatesFor and update need the preferences, and reads and saves
 * also need the mapper and the Handler.
 */
package com.brivivel.android.app.providers;

import android.content.SharedPreferences;
import android.os.Handler;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReactivePersistenceEngine_MembersInjector implements MembersInjector<ReactivePersistenceEngine> {
  /**
   * Supplies prefs, which holds items not registered as persistent.
   */
  private final Provider<SharedPreferences> mSharedPreferencesProvider;
  /**
   * Supplies appPrefs, which holds persistent items.
   */
  private final Provider<SharedPreferences> mApplicationSharedPreferencesProvider;
  /**
   * Supplies the mapper that serializes results in saveResult and parses them in readCached.
   */
  private final Provider<ObjectMapper> mMapperProvider;
  /**
   * Its Handler's thread runs every save.
   */
  private final Provider<Handler> writeHandlerProvider;

  public ReactivePersistenceEngine_MembersInjector(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<SharedPreferences> mApplicationSharedPreferencesProvider,
      Provider<ObjectMapper> mMapperProvider,
      Provider<Handler> writeHandlerProvider) {  
    assert mSharedPreferencesProvider != null;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    assert mApplicationSharedPreferencesProvider != null;
    this.mApplicationSharedPreferencesProvider = mApplicationSharedPreferencesProvider;
    assert mMapperProvider != null;
    this.mMapperProvider = mMapperProvider;
    assert writeHandlerProvider != null;
    this.writeHandlerProvider = writeHandlerProvider;
  }

  @Override
  public void injectMembers(ReactivePersistenceEngine instance) {  
    // A null target fails with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection; whether the two preference fields end up as one
    // file or two depends only on what the providers return.
    instance.prefs = mSharedPreferencesProvider.get();
    instance.appPrefs = mApplicationSharedPreferencesProvider.get();
    instance.mapper = mMapperProvider.get();
    instance.writeHandler = writeHandlerProvider.get();
  }

  public static MembersInjector<ReactivePersistenceEngine> create(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<SharedPreferences> mApplicationSharedPreferencesProvider,
      Provider<ObjectMapper> mMapperProvider,
      Provider<Handler> writeHandlerProvider) {  
    return new ReactivePersistenceEngine_MembersInjector(mSharedPreferencesProvider, mApplicationSharedPreferencesProvider, mMapperProvider, writeHandlerProvider);
  }
}
