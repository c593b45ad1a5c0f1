/*
 * Fills SocialProvider's package-private accessManager, mapper and context fields from three
 * providers. This runs after the constructor, and each injectMembers call fetches fresh values
 * from the providers.
 */
package com.brivivel.android.app.providers;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SocialProvider_MembersInjector implements MembersInjector<SocialProvider> {
  private final Provider<AccessManager> mAccessManagerProvider;
  private final Provider<ObjectMapper> mMapperProvider;
  private final Provider<Context> mContextProvider;

  public SocialProvider_MembersInjector(
      Provider<AccessManager> mAccessManagerProvider,
      Provider<ObjectMapper> mMapperProvider,
      Provider<Context> mContextProvider) {
    assert mAccessManagerProvider != null;
    this.mAccessManagerProvider = mAccessManagerProvider;
    assert mMapperProvider != null;
    this.mMapperProvider = mMapperProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(SocialProvider instance) {
    if (instance == null) {
      // Fails fast on a null target instead of failing at the first field assignment.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accessManager = mAccessManagerProvider.get();
    instance.mapper = mMapperProvider.get();
    instance.context = mContextProvider.get();
  }

  public static MembersInjector<SocialProvider> create(
      Provider<AccessManager> mAccessManagerProvider,
      Provider<ObjectMapper> mMapperProvider,
      Provider<Context> mContextProvider) {
    return new SocialProvider_MembersInjector(
        mAccessManagerProvider, mMapperProvider, mContextProvider);
  }
}
