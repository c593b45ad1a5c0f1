/*
 * Dagger factory that builds an RssClient on each get() from the mapper provider via
 * RestApiModule.provideRssClient, and turns a null result into a NullPointerException.
 */
package com.brivivel.android.app.rest;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class RestApiModule_ProvideRssClientFactory implements dagger.internal.Factory<RssClient> {
  private final RestApiModule module;
  private final javax.inject.Provider<ObjectMapper> objectMapperProvider;

  public RestApiModule_ProvideRssClientFactory(RestApiModule module,
      javax.inject.Provider<ObjectMapper> objectMapperProvider) {
    // Assertions guard the arguments only when enabled at runtime; otherwise a null slips through
    // to the first get().
    assert module != null;
    this.module = module;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override public RssClient get() {  
    // A new Retrofit adapter and client are built on every call, since this factory keeps no
    // instance.
    RssClient result = module.provideRssClient(objectMapperProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static dagger.internal.Factory<RssClient> create(RestApiModule module,
      javax.inject.Provider<ObjectMapper> objectMapperProvider) {  
    return new RestApiModule_ProvideRssClientFactory(module, objectMapperProvider);
  }
}
