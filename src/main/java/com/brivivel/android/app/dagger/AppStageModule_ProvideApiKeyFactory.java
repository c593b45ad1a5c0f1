/*
 * Supplies the module's API key on each get() and rejects a null result with a
 * NullPointerException. The constructor's assert on the module only runs when assertions are
 * enabled.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;

public final class AppStageModule_ProvideApiKeyFactory implements Factory<String> {
  private final AppStageModule module;

  public AppStageModule_ProvideApiKeyFactory(AppStageModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {  
    String result = module.provideApiKey();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<String> create(AppStageModule module) {  
    return new AppStageModule_ProvideApiKeyFactory(module);
  }
}
