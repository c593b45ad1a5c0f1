/*
 * Fills the four injected fields of an EventsListFragment. The SearchableFragment injector runs
 * first, then appId, houstonProvider, reactiveDataFacade and globalPrefs are each taken from their
 * own provider. create is a static factory that takes the same five arguments, in the same order,
 * as the constructor.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;

import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;

public final class EventsListFragment_MembersInjector implements dagger.MembersInjector<EventsListFragment> {
  private final dagger.MembersInjector<SearchableFragment> supertypeInjector;
  /**
   * Only the type String is visible here. Which String value arrives as appId depends on the
   * provider passed in, and the same applies to the SharedPreferences provider.
   */
  private final javax.inject.Provider<String> appIdProvider;
  private final javax.inject.Provider<HoustonProvider> mHoustonProvider;
  private final javax.inject.Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final javax.inject.Provider<SharedPreferences> mGlobalPrefsProvider;

  public EventsListFragment_MembersInjector(dagger.MembersInjector<SearchableFragment> supertypeInjector,
      javax.inject.Provider<String> appIdProvider, javax.inject.Provider<HoustonProvider> mHoustonProvider,
      javax.inject.Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      javax.inject.Provider<SharedPreferences> mGlobalPrefsProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails on the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mGlobalPrefsProvider != null;
    this.mGlobalPrefsProvider = mGlobalPrefsProvider;
  }

  @Override
  public void injectMembers(EventsListFragment instance) {
    // A null instance throws before any provider is called, so nothing is partially injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so SearchableFragment's fields are set before this class's fields.
    supertypeInjector.injectMembers(instance);
    // Every provider is asked on each injection and the result is written without a null check. If
    // the reactiveDataFacade provider returns null, EventsListFragment.onCreate fails when it
    // subscribes.
    instance.appId = appIdProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.globalPrefs = mGlobalPrefsProvider.get();
  }

  public static dagger.MembersInjector<EventsListFragment> create(
      dagger.MembersInjector<SearchableFragment> supertypeInjector,
      javax.inject.Provider<String> appIdProvider,
      javax.inject.Provider<HoustonProvider> mHoustonProvider,
      javax.inject.Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      javax.inject.Provider<SharedPreferences> mGlobalPrefsProvider) {
    // The argument order matches the constructor: supertype injector, appId, Houston, reactive
    // facade, then global preferences.
    return new EventsListFragment_MembersInjector(supertypeInjector, appIdProvider,
        mHoustonProvider, mReactiveDataFacadeProvider, mGlobalPrefsProvider);
  }
}
