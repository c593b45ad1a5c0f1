/*
 * Dagger factory that produces a RestClient on each get() by pulling a mapper and the stage id
 * from their providers and calling RestApiModule.provideClient. A null result is rejected with a
 * NullPointerException.
 */
package com.brivivel.android.app.rest;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class RestApiModule_ProvideClientFactory implements dagger.internal.Factory<RestClient> {
  private final RestApiModule module;
  private final javax.inject.Provider<ObjectMapper> objectMapperProvider;
  private final javax.inject.Provider<String> idProvider;

  public RestApiModule_ProvideClientFactory(RestApiModule module,
      javax.inject.Provider<ObjectMapper> objectMapperProvider, javax.inject.Provider<String> idProvider) {
    // These checks run only when assertions are enabled; otherwise a null argument fails later, at
    // the first get().
    assert module != null;
    this.module = module;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
    assert idProvider != null;
    this.idProvider = idProvider;
  }

  @Override public RestClient get() {  
    RestClient result = module.provideClient(objectMapperProvider.get(), idProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Static entry point used in place of the constructor; it adds no checks of its own.
   */
  public static dagger.internal.Factory<RestClient> create(RestApiModule module,
      javax.inject.Provider<ObjectMapper> objectMapperProvider, javax.inject.Provider<String> idProvider) {  
    return new RestApiModule_ProvideClientFactory(module, objectMapperProvider, idProvider);
  }
}
