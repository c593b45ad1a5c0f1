/*
 * Builds ReactiveDataFacade for Dagger. get() pulls the four constructor dependencies from their
 * providers and calls the constructor. It then has the members injector fill the two preference
 * fields. Each get() call creates a new instance.
 */
package com.brivivel.android.app.providers;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReactiveDataFacade_Factory implements Factory<ReactiveDataFacade> {
  /**
   * Fills the fields that the constructor does not take.
   */
  private final MembersInjector<ReactiveDataFacade> membersInjector;
  private final Provider<SocialProvider> socialProvider;
  private final Provider<HoustonProvider> houstonProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<ReactivePersistenceEngine> reactivePersistenceEngineProvider;

  public ReactiveDataFacade_Factory(MembersInjector<ReactiveDataFacade> membersInjector,
      Provider<SocialProvider> socialProvider,
      Provider<HoustonProvider> houstonProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<ReactivePersistenceEngine> reactivePersistenceEngineProvider) {  
    // Java assert checks only run when assertions are enabled; otherwise a null provider passes
    // here and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert reactivePersistenceEngineProvider != null;
    this.reactivePersistenceEngineProvider = reactivePersistenceEngineProvider;
  }

  @Override
  public ReactiveDataFacade get() {  
    // Each provider is asked again on every get(), so each instance receives whatever the
    // providers return at that moment.
    ReactiveDataFacade instance = new ReactiveDataFacade(
        socialProvider.get(),
        houstonProvider.get(),
        mapperProvider.get(),
        reactivePersistenceEngineProvider.get());
    // Runs after the constructor, so the preference fields are null during construction, including
    // while the engine registrations run.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<ReactiveDataFacade> create(MembersInjector<ReactiveDataFacade> membersInjector,
      Provider<SocialProvider> socialProvider,
      Provider<HoustonProvider> houstonProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<ReactivePersistenceEngine> reactivePersistenceEngineProvider) {  
    return new ReactiveDataFacade_Factory(membersInjector, socialProvider, houstonProvider, mapperProvider, reactivePersistenceEngineProvider);
  }
}
