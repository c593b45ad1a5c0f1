package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;

import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;

public final class EventsListFragment_MembersInjector implements b.b_2<EventsListFragment> {
  private final b.b_2<SearchableFragment> supertypeInjector;
  private final d.a.a_2<String> appIdProvider;
  private final d.a.a_2<HoustonProvider> mHoustonProvider;
  private final d.a.a_2<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final d.a.a_2<SharedPreferences> mGlobalPrefsProvider;

  public EventsListFragment_MembersInjector(b.b_2<SearchableFragment> supertypeInjector,
      d.a.a_2<String> appIdProvider, d.a.a_2<HoustonProvider> mHoustonProvider,
      d.a.a_2<ReactiveDataFacade> mReactiveDataFacadeProvider,
      d.a.a_2<SharedPreferences> mGlobalPrefsProvider) {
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
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.appId = appIdProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.globalPrefs = mGlobalPrefsProvider.get();
  }

  public static b.b_2<EventsListFragment> create(
      b.b_2<SearchableFragment> supertypeInjector,
      d.a.a_2<String> appIdProvider,
      d.a.a_2<HoustonProvider> mHoustonProvider,
      d.a.a_2<ReactiveDataFacade> mReactiveDataFacadeProvider,
      d.a.a_2<SharedPreferences> mGlobalPrefsProvider) {
    return new EventsListFragment_MembersInjector(supertypeInjector, appIdProvider,
        mHoustonProvider, mReactiveDataFacadeProvider, mGlobalPrefsProvider);
  }
}
