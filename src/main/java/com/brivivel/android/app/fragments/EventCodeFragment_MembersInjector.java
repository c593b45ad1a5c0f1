package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;

public final class EventCodeFragment_MembersInjector implements b.b_2<EventCodeFragment> {
  private final b.b_2<BaseAppFragment> supertypeInjector;
  private final d.a.a_2<ReactiveDataFacade> mReactiveDataFacadeProvider;

  public EventCodeFragment_MembersInjector(b.b_2<BaseAppFragment> supertypeInjector,
      d.a.a_2<ReactiveDataFacade> mReactiveDataFacadeProvider) {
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
    supertypeInjector.injectMembers(instance);
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
  }

  public static b.b_2<EventCodeFragment> create(
      b.b_2<BaseAppFragment> supertypeInjector,
      d.a.a_2<ReactiveDataFacade> mReactiveDataFacadeProvider) {
    return new EventCodeFragment_MembersInjector(supertypeInjector, mReactiveDataFacadeProvider);
  }
}
