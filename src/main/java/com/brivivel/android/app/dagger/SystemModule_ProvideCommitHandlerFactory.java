/*
 * Calls provideCommitHandler on each get(), so every call starts a separate HandlerThread and
 * returns a Handler bound to that thread's looper. A null result raises NullPointerException.
 */
package com.brivivel.android.app.dagger;

import android.os.Handler;

import dagger.internal.Factory;

public final class SystemModule_ProvideCommitHandlerFactory implements Factory<Handler> {
  private final SystemModule module;

  public SystemModule_ProvideCommitHandlerFactory(SystemModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Handler get() {  
    Handler result = module.provideCommitHandler();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<Handler> create(SystemModule module) {  
    return new SystemModule_ProvideCommitHandlerFactory(module);
  }
}
