/*
 * Resolves the event id from the single flag and the app id, each fetched from its provider on
 * every get().
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStageModule_ProvideEventIdFactory implements Factory<String> {
  private final AppStageModule module;
  private final Provider<Boolean> isSingleProvider;
  private final Provider<String> appIdProvider;

  public AppStageModule_ProvideEventIdFactory(AppStageModule module, Provider<Boolean> isSingleProvider, Provider<String> appIdProvider) {  
    assert module != null;
    this.module = module;
    assert isSingleProvider != null;
    this.isSingleProvider = isSingleProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public String get() {  
    // The result is returned without a null check, so a non-single app whose module got a null
    // eventId yields null here; the Boolean from the provider is unboxed and throws if null.
    return module.provideEventId(isSingleProvider.get(), appIdProvider.get());
  }

  public static Factory<String> create(AppStageModule module, Provider<Boolean> isSingleProvider, Provider<String> appIdProvider) {  
    return new AppStageModule_ProvideEventIdFactory(module, isSingleProvider, appIdProvider);
  }
}
