/*
 * Builds the app-wide SharedPreferences by pulling a Context and an app id from their providers on
 * every get() and passing them to provideAppSharedPrefs. Nothing is cached here, so each get()
 * repeats the lookup, and a null result is turned into a NullPointerException.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStageModule_ProvideAppSharedPrefsFactory implements Factory<SharedPreferences> {
  private final AppStageModule module;
  private final Provider<Context> contextProvider;
  private final Provider<String> appIdProvider;

  /**
   * Each assert only runs when assertions are enabled; otherwise a null provider surfaces later as
   * a NullPointerException in get().
   */
  public AppStageModule_ProvideAppSharedPrefsFactory(AppStageModule module, Provider<Context> contextProvider, Provider<String> appIdProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public SharedPreferences get() {  
    SharedPreferences result = module.provideAppSharedPrefs(contextProvider.get(), appIdProvider.get());
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<SharedPreferences> create(AppStageModule module, Provider<Context> contextProvider, Provider<String> appIdProvider) {  
    return new AppStageModule_ProvideAppSharedPrefsFactory(module, contextProvider, appIdProvider);
  }
}
