/*
 * Builds the process-wide system graph from one SystemModule. The builder checks that a module was
 * given, then initialize wraps each module factory in a provider, and each accessor just calls get
 * on its provider. The object mapper, commit handler and HTTP client providers are wrapped in
 * ScopedProvider, so each object is created on its first request and the same instance is returned
 * after that. The app context provider is not wrapped, so every appContext call goes back to the
 * module factory.
 */
package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.os.Handler;

import com.brivivel.android.app.dagger.SystemModule;
import com.brivivel.android.app.dagger.SystemModule_ProvideAppContextFactory;
import com.brivivel.android.app.dagger.SystemModule_ProvideCommitHandlerFactory;
import com.brivivel.android.app.dagger.SystemModule_ProvideJacksonObjectMapperFactory;
import com.brivivel.android.app.dagger.SystemModule_ProvideOkHttpClientFactory;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * System graph. The mapper, the commit handler (one HandlerThread) and the HTTP client are
 * singletons, held once by this component.
 */
public final class DaggerSystemComponent implements SystemComponent {
  /**
   * Unscoped: each appContext call reaches SystemModule_ProvideAppContextFactory again instead of
   * a cached value.
   */
  private Provider<Context> provideAppContextProvider;
  private Provider<ObjectMapper> provideJacksonObjectMapperProvider;
  private Provider<Handler> provideCommitHandlerProvider;
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private DaggerSystemComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.provideAppContextProvider = SystemModule_ProvideAppContextFactory.create(builder.systemModule);
    // ScopedProvider keeps the first object it gets, so every later objectMapper call returns that
    // same mapper; the commit handler and HTTP client below work the same way.
    this.provideJacksonObjectMapperProvider = ScopedProvider.create(SystemModule_ProvideJacksonObjectMapperFactory.create(builder.systemModule));
    this.provideCommitHandlerProvider = ScopedProvider.create(SystemModule_ProvideCommitHandlerFactory.create(builder.systemModule));
    this.provideOkHttpClientProvider = ScopedProvider.create(SystemModule_ProvideOkHttpClientFactory.create(builder.systemModule));
  }

  @Override
  public Context appContext() {  
    return provideAppContextProvider.get();
  }

  @Override
  public ObjectMapper objectMapper() {  
    return provideJacksonObjectMapperProvider.get();
  }

  @Override
  public Handler commitHandler() {  
    return provideCommitHandlerProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {  
    return provideOkHttpClientProvider.get();
  }

  public static final class Builder {
    private SystemModule systemModule;
  
    private Builder() {  
    }
  
    public SystemComponent build() {  
      // build refuses to run without a module, because initialize hands builder.systemModule to
      // every factory.
      if (systemModule == null) {
        throw new IllegalStateException("systemModule must be set");
      }
      return new DaggerSystemComponent(this);
    }
  
    public Builder systemModule(SystemModule systemModule) {  
      // A null module is rejected here, when it is set, so the error points at the caller and not
      // at build.
      if (systemModule == null) {
        throw new NullPointerException("systemModule");
      }
      this.systemModule = systemModule;
      return this;
    }
  }
}
