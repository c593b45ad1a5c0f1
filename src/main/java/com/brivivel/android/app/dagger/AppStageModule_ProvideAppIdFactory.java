/*
 * Returns the module's app id on every get() and throws NullPointerException if it is null, so a
 * module built with a null appId fails here. The constructor assert only fires with assertions
 * enabled.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;

public final class AppStageModule_ProvideAppIdFactory implements Factory<String> {
  private final AppStageModule module;

  public AppStageModule_ProvideAppIdFactory(AppStageModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {  
    String result = module.provideAppId();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<String> create(AppStageModule module) {  
    return new AppStageModule_ProvideAppIdFactory(module);
  }
}
