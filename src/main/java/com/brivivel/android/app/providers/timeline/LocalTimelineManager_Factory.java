/*
 * Builds LocalTimelineManager instances for dependency injection by holding one Provider for each
 * of the manager's five constructor arguments. The providers are stored once and only queried when
 * get() runs, so nothing is resolved while the factory is being built. create() is a static
 * shortcut that returns the same kind of factory the constructor makes.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.Context;

import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Dagger factory: each get() builds a new LocalTimelineManager from the current provider values.
 * Scoping is left to the component.
 */
public final class LocalTimelineManager_Factory implements Factory<LocalTimelineManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SocialProvider> socialProvider;

  private final Provider<ReactiveDataFacade> reactiveDataFacadeProvider;

  private final Provider<MyAttendeeDataset> myAttendeeDatasetProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public LocalTimelineManager_Factory(
      Provider<Context> contextProvider,
      Provider<SocialProvider> socialProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<MyAttendeeDataset> myAttendeeDatasetProvider,
      Provider<OkHttpClient> httpClientProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // silently and surfaces as a NullPointerException on the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert reactiveDataFacadeProvider != null;
    this.reactiveDataFacadeProvider = reactiveDataFacadeProvider;
    assert myAttendeeDatasetProvider != null;
    this.myAttendeeDatasetProvider = myAttendeeDatasetProvider;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public LocalTimelineManager get() {
    // Each provider is asked for its value on every call and nothing is cached here, so the
    // argument order must stay in step with LocalTimelineManager's constructor parameters.
    return new LocalTimelineManager(
        contextProvider.get(),
        socialProvider.get(),
        reactiveDataFacadeProvider.get(),
        myAttendeeDatasetProvider.get(),
        httpClientProvider.get());
  }

  /**
   * Returns the instance typed as the Factory interface, so callers depend only on get().
   */
  public static Factory<LocalTimelineManager> create(
      Provider<Context> contextProvider,
      Provider<SocialProvider> socialProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<MyAttendeeDataset> myAttendeeDatasetProvider,
      Provider<OkHttpClient> httpClientProvider) {
    return new LocalTimelineManager_Factory(
        contextProvider,
        socialProvider,
        reactiveDataFacadeProvider,
        myAttendeeDatasetProvider,
        httpClientProvider);
  }
}
