/*
 * Dagger factory that builds a new RpcApiClient on each get() from the HTTP client and mapper
 * providers, so each instance starts with its own empty batch state.
 */
package com.brivivel.android.app.rpc;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class RpcApiClient_Factory implements dagger.internal.Factory<RpcApiClient> {
  private final javax.inject.Provider<AsyncHttpClient> asyncHttpClientProvider;
  private final javax.inject.Provider<ObjectMapper> mapperProvider;

  public RpcApiClient_Factory(javax.inject.Provider<AsyncHttpClient> asyncHttpClientProvider,
      javax.inject.Provider<ObjectMapper> mapperProvider) {
    // Assertions take effect only when enabled; otherwise a null provider fails at get().
    assert asyncHttpClientProvider != null;
    this.asyncHttpClientProvider = asyncHttpClientProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override public RpcApiClient get() {  
    return new RpcApiClient(asyncHttpClientProvider.get(), mapperProvider.get());
  }

  public static dagger.internal.Factory<RpcApiClient> create(javax.inject.Provider<AsyncHttpClient> asyncHttpClientProvider,
      javax.inject.Provider<ObjectMapper> mapperProvider) {  
    return new RpcApiClient_Factory(asyncHttpClientProvider, mapperProvider);
  }
}
