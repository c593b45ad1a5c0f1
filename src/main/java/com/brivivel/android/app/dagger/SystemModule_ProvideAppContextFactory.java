/*
 * Hands out the Context the SystemModule was built with on each get() and throws
 * NullPointerException if that context is null. The constructor assert only runs when assertions
 * are enabled.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;

import dagger.internal.Factory;

public final class SystemModule_ProvideAppContextFactory implements Factory<Context> {
  private final SystemModule module;

  public SystemModule_ProvideAppContextFactory(SystemModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {  
    Context result = module.provideAppContext();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<Context> create(SystemModule module) {  
    return new SystemModule_ProvideAppContextFactory(module);
  }
}
