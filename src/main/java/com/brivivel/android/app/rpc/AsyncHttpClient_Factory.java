/*
 * Dagger factory that creates a fresh AsyncHttpClient on every get() from the mapper and OkHttp
 * client providers, with no caching of its own.
 */
package com.brivivel.android.app.rpc;

import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;

public final class AsyncHttpClient_Factory implements dagger.internal.Factory<AsyncHttpClient> {
  private final javax.inject.Provider<ObjectMapper> mapperProvider;
  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public AsyncHttpClient_Factory(javax.inject.Provider<ObjectMapper> mapperProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    // Assertions apply only when enabled; otherwise a null provider fails on the first get().
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override public AsyncHttpClient get() {  
    // Both providers are asked again on each call, so each client uses whatever instances they
    // return.
    return new AsyncHttpClient(mapperProvider.get(), okHttpClientProvider.get());
  }

  public static dagger.internal.Factory<AsyncHttpClient> create(javax.inject.Provider<ObjectMapper> mapperProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {  
    return new AsyncHttpClient_Factory(mapperProvider, okHttpClientProvider);
  }
}
