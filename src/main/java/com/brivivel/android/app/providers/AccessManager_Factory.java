/*
 * Dagger factory that builds a new AccessManager from the Context provider on each get call;
 * create is the static way to obtain the factory.
 */
package com.brivivel.android.app.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessManager_Factory implements Factory<AccessManager> {
  private final Provider<Context> contextProvider;

  public AccessManager_Factory(Provider<Context> contextProvider) {  
    // This is an assert, so the check runs only when assertions are enabled; otherwise a null
    // provider fails later, inside get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessManager get() {  
    return new AccessManager(contextProvider.get());
  }

  public static Factory<AccessManager> create(Provider<Context> contextProvider) {  
    return new AccessManager_Factory( contextProvider);
  }
}
