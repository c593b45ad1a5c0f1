/*
 * Builds a SocialProvider from seven providers. get() first calls the constructor with the app id,
 * API key, event id, single flag, RPC client and persistence manager, then hands the new object to
 * the members injector. That order matters: the constructor must not use accessManager, mapper or
 * context, which are still null until injectMembers runs.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.persistance.PersistenceManager;
import com.brivivel.android.app.rpc.RpcApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SocialProvider_Factory implements Factory<SocialProvider> {
  private final MembersInjector<SocialProvider> membersInjector;
  private final Provider<String> appIdProvider;
  private final Provider<String> apiKeyProvider;
  private final Provider<String> eventIdProvider;
  private final Provider<Boolean> isSingleProvider;
  private final Provider<RpcApiClient> rpcApiClientProvider;
  private final Provider<PersistenceManager> preferencesProvider;

  public SocialProvider_Factory(
      MembersInjector<SocialProvider> membersInjector,
      Provider<String> appIdProvider,
      Provider<String> apiKeyProvider,
      Provider<String> eventIdProvider,
      Provider<Boolean> isSingleProvider,
      Provider<RpcApiClient> rpcApiClientProvider,
      Provider<PersistenceManager> preferencesProvider) {
    // These asserts run only when assertions are enabled, so a null provider normally passes here
    // and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert apiKeyProvider != null;
    this.apiKeyProvider = apiKeyProvider;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert isSingleProvider != null;
    this.isSingleProvider = isSingleProvider;
    assert rpcApiClientProvider != null;
    this.rpcApiClientProvider = rpcApiClientProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SocialProvider get() {
    // Each call builds a new instance; isSingleProvider.get() is unboxed, so a null Boolean throws
    // NullPointerException here.
    SocialProvider instance =
        new SocialProvider(
            appIdProvider.get(),
            apiKeyProvider.get(),
            eventIdProvider.get(),
            isSingleProvider.get(),
            rpcApiClientProvider.get(),
            preferencesProvider.get());
    // Must follow construction, because injected fields cannot be set on an object that does not
    // exist yet.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SocialProvider> create(
      MembersInjector<SocialProvider> membersInjector,
      Provider<String> appIdProvider,
      Provider<String> apiKeyProvider,
      Provider<String> eventIdProvider,
      Provider<Boolean> isSingleProvider,
      Provider<RpcApiClient> rpcApiClientProvider,
      Provider<PersistenceManager> preferencesProvider) {
    return new SocialProvider_Factory(
        membersInjector,
        appIdProvider,
        apiKeyProvider,
        eventIdProvider,
        isSingleProvider,
        rpcApiClientProvider,
        preferencesProvider);
  }
}
