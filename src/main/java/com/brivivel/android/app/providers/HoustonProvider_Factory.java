package com.brivivel.android.app.providers;

import android.content.Context;

import com.brivivel.android.app.persistance.PersistenceManager;
import com.brivivel.android.app.rest.RestClient;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds HoustonProvider by constructor injection; the app id comes before the app-stage id.
 */
public final class HoustonProvider_Factory implements Factory<HoustonProvider> {
  private final Provider<Context> contextProvider;
  private final Provider<RestClient> restClientProvider;
  private final Provider<AccessManager> accessManagerProvider;
  private final Provider<PersistenceManager> persistenceManagerProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<String> appIdProvider;
  private final Provider<String> appStageIdProvider;

  public HoustonProvider_Factory(Provider<Context> contextProvider, Provider<RestClient> restClientProvider, Provider<AccessManager> accessManagerProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<ObjectMapper> mapperProvider, Provider<String> appIdProvider, Provider<String> appStageIdProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert restClientProvider != null;
    this.restClientProvider = restClientProvider;
    assert accessManagerProvider != null;
    this.accessManagerProvider = accessManagerProvider;
    assert persistenceManagerProvider != null;
    this.persistenceManagerProvider = persistenceManagerProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert appStageIdProvider != null;
    this.appStageIdProvider = appStageIdProvider;
  }

  @Override
  public HoustonProvider get() {  
    return new HoustonProvider(contextProvider.get(), restClientProvider.get(), accessManagerProvider.get(), persistenceManagerProvider.get(), mapperProvider.get(), appIdProvider.get(), appStageIdProvider.get());
  }

  public static Factory<HoustonProvider> create(Provider<Context> contextProvider, Provider<RestClient> restClientProvider, Provider<AccessManager> accessManagerProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<ObjectMapper> mapperProvider, Provider<String> appIdProvider, Provider<String> appStageIdProvider) {  
    return new HoustonProvider_Factory(contextProvider, restClientProvider, accessManagerProvider, persistenceManagerProvider, mapperProvider, appIdProvider, appStageIdProvider);
  }
}
