package com.brivivel.android.app.utils;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AppMetadataHelper from the context provider, calling it once per get(), so every get()
 * returns a new instance.
 */
public final class AppMetadataHelper_Factory implements Factory<AppMetadataHelper> {
  private final Provider<Context> contextProvider;

  public AppMetadataHelper_Factory(Provider<Context> contextProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails at the first
    // get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppMetadataHelper get() {  
    // A new helper starts with no record, so its first getAppInfo reads and parses the app record
    // again.
    return new AppMetadataHelper(contextProvider.get());
  }

  public static Factory<AppMetadataHelper> create(Provider<Context> contextProvider) {  
    return new AppMetadataHelper_Factory(contextProvider);
  }
}
