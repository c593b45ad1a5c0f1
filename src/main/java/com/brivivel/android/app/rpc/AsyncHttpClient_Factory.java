package com.brivivel.android.app.rpc;

import com.fasterxml.jackson.databind.ObjectMapper;

import e.u;

/**
 * Makes a new AsyncHttpClient on every get, using whatever mapper and OkHttp client the providers
 * return.
 */
public final class AsyncHttpClient_Factory implements b.a.b_2<AsyncHttpClient> {
  private final d.a.a_2<ObjectMapper> mapperProvider;
  private final d.a.a_2<u> okHttpClientProvider;

  public AsyncHttpClient_Factory(d.a.a_2<ObjectMapper> mapperProvider,
      d.a.a_2<u> okHttpClientProvider) {
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override public AsyncHttpClient get() {  
    // Nothing is cached here, so instances are not shared.
    return new AsyncHttpClient(mapperProvider.get(), okHttpClientProvider.get());
  }

  public static b.a.b_2<AsyncHttpClient> create(d.a.a_2<ObjectMapper> mapperProvider,
      d.a.a_2<u> okHttpClientProvider) {  
    // Static entry point that wraps both providers in a new factory.
    return new AsyncHttpClient_Factory(mapperProvider, okHttpClientProvider);
  }
}
