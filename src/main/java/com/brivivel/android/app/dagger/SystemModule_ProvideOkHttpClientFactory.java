/*
 * Adapts SystemModule.provideOkHttpClient to Dagger's Factory interface, so the client can be
 * requested through a Provider.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

/**
 * Factory for the OkHttp client; every get() call builds a new client through the module.
 */
public final class SystemModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final SystemModule module;

  public SystemModule_ProvideOkHttpClientFactory(SystemModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {  
    OkHttpClient result = module.provideOkHttpClient();
    // A null from the module is turned into an exception here, so no consumer is ever handed a
    // null client.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<OkHttpClient> create(SystemModule module) {  
    return new SystemModule_ProvideOkHttpClientFactory(module);
  }
}
