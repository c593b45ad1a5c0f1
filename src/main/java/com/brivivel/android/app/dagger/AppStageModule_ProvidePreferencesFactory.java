/*
 * Builds the per-event SharedPreferences from a Context and an app id fetched from their providers
 * on each get(), passing them to providePreferences. The event part of the file name comes from
 * the module's own eventId field, not from a provider. A null result becomes a
 * NullPointerException.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStageModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  private final AppStageModule module;
  private final Provider<Context> contextProvider;
  private final Provider<String> appIdProvider;

  public AppStageModule_ProvidePreferencesFactory(AppStageModule module, Provider<Context> contextProvider, Provider<String> appIdProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public SharedPreferences get() {  
    // The Context is fetched before the app id, so a failing context provider stops the call
    // before the app id is resolved.
    SharedPreferences result = module.providePreferences(contextProvider.get(), appIdProvider.get());
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<SharedPreferences> create(AppStageModule module, Provider<Context> contextProvider, Provider<String> appIdProvider) {  
    return new AppStageModule_ProvidePreferencesFactory(module, contextProvider, appIdProvider);
  }
}
