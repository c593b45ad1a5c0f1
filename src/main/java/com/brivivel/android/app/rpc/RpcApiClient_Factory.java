package com.brivivel.android.app.rpc;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Makes a new RpcApiClient on every get, which means batching state is not shared between
 * instances.
 */
public final class RpcApiClient_Factory implements b.a.b_2<RpcApiClient> {
  private final d.a.a_2<AsyncHttpClient> asyncHttpClientProvider;
  private final d.a.a_2<ObjectMapper> mapperProvider;

  public RpcApiClient_Factory(d.a.a_2<AsyncHttpClient> asyncHttpClientProvider,
      d.a.a_2<ObjectMapper> mapperProvider) {
    assert asyncHttpClientProvider != null;
    this.asyncHttpClientProvider = asyncHttpClientProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override public RpcApiClient get() {  
    // Each instance has its own lock and its own pending queue.
    return new RpcApiClient(asyncHttpClientProvider.get(), mapperProvider.get());
  }

  public static b.a.b_2<RpcApiClient> create(d.a.a_2<AsyncHttpClient> asyncHttpClientProvider,
      d.a.a_2<ObjectMapper> mapperProvider) {  
    return new RpcApiClient_Factory(asyncHttpClientProvider, mapperProvider);
  }
}
