/*
 * Fills the injected field of an EventCodeFragment: the BaseAppFragment injector runs first, then
 * reactiveDataFacade is taken from its provider.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;

public final class EventCodeFragment_MembersInjector implements dagger.MembersInjector<EventCodeFragment> {
  private final dagger.MembersInjector<BaseAppFragment> supertypeInjector;
  private final javax.inject.Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;

  public EventCodeFragment_MembersInjector(dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      javax.inject.Provider<ReactiveDataFacade> mReactiveDataFacadeProvider) {
    // These asserts only run when assertions are enabled, so a null provider can still be stored
    // and fail later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
  }

  @Override
  public void injectMembers(EventCodeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are written before the subclass field.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every injection, and its binding decides whether the instance
    // is shared.
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
  }

  public static dagger.MembersInjector<EventCodeFragment> create(
      dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      javax.inject.Provider<ReactiveDataFacade> mReactiveDataFacadeProvider) {
    return new EventCodeFragment_MembersInjector(supertypeInjector, mReactiveDataFacadeProvider);
  }
}
