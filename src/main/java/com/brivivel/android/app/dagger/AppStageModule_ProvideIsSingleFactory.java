/*
 * Reads the single-app flag by fetching an AppMetadataHelper from its provider and asking the
 * module, which delegates to helper.isSingle(). A fresh helper is requested from the provider on
 * every get().
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;

import com.brivivel.android.app.utils.AppMetadataHelper;

import javax.inject.Provider;

public final class AppStageModule_ProvideIsSingleFactory implements Factory<Boolean> {
  private final AppStageModule module;
  private final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public AppStageModule_ProvideIsSingleFactory(AppStageModule module, Provider<AppMetadataHelper> appMetadataHelperProvider) {  
    assert module != null;
    this.module = module;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
  }

  @Override
  public Boolean get() {  
    // The module's primitive boolean is boxed into a Boolean here; a null helper from the provider
    // makes provideIsSingle throw NullPointerException.
    Boolean result = module.provideIsSingle(appMetadataHelperProvider.get());
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<Boolean> create(AppStageModule module, Provider<AppMetadataHelper> appMetadataHelperProvider) {  
    return new AppStageModule_ProvideIsSingleFactory(module, appMetadataHelperProvider);
  }
}
