/*
 * Resolves the stage id on each get() by fetching the app id from its provider and handing it to
 * provideAppStageId, which prefers the module's event id. A null result, possible only when both
 * ids are null, throws NullPointerException.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStageModule_ProvideAppStageIdFactory implements Factory<String> {
  private final AppStageModule module;
  private final Provider<String> appIdProvider;

  public AppStageModule_ProvideAppStageIdFactory(AppStageModule module, Provider<String> appIdProvider) {  
    assert module != null;
    this.module = module;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public String get() {  
    String result = module.provideAppStageId(appIdProvider.get());
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<String> create(AppStageModule module, Provider<String> appIdProvider) {  
    return new AppStageModule_ProvideAppStageIdFactory(module, appIdProvider);
  }
}
