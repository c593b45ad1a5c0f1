/*
 * Resolves the briefcase event id by fetching the stage id, app id and single flag from their
 * providers and passing them to provideBriefcaseEventId. A null result is turned into a
 * NullPointerException.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStageModule_ProvideBriefcaseEventIdFactory implements Factory<String> {
  private final AppStageModule module;
  private final Provider<String> appStageIdProvider;
  private final Provider<String> appIdProvider;
  private final Provider<Boolean> isSingleProvider;

  public AppStageModule_ProvideBriefcaseEventIdFactory(AppStageModule module, Provider<String> appStageIdProvider, Provider<String> appIdProvider, Provider<Boolean> isSingleProvider) {  
    assert module != null;
    this.module = module;
    assert appStageIdProvider != null;
    this.appStageIdProvider = appStageIdProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert isSingleProvider != null;
    this.isSingleProvider = isSingleProvider;
  }

  @Override
  public String get() {  
    // All three providers are queried before the choice is made, so the stage id is resolved even
    // for a single app whose result ignores it; the Boolean is auto-unboxed, so a null flag throws
    // here.
    String result = module.provideBriefcaseEventId(appStageIdProvider.get(), appIdProvider.get(), isSingleProvider.get());
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<String> create(AppStageModule module, Provider<String> appStageIdProvider, Provider<String> appIdProvider, Provider<Boolean> isSingleProvider) {  
    return new AppStageModule_ProvideBriefcaseEventIdFactory(module, appStageIdProvider, appIdProvider, isSingleProvider);
  }
}
