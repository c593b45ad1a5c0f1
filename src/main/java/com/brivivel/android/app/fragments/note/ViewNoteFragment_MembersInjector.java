package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;

/**
 * Fills the injected fields after the base class injection, taking new values from each provider
 * on every call.
 */
public final class ViewNoteFragment_MembersInjector implements b.b_2<ViewNoteFragment> {
  private final b.b_2<BaseAppFragment> supertypeInjector;
  private final d.a.a_2<String> mEventIdProvider;
  private final d.a.a_2<String> mAppIdProvider;
  private final d.a.a_2<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final d.a.a_2<KeenHelper> mKeenHelperProvider;

  public ViewNoteFragment_MembersInjector(
      b.b_2<BaseAppFragment> supertypeInjector,
      d.a.a_2<String> mEventIdProvider,
      d.a.a_2<String> mAppIdProvider,
      d.a.a_2<ReactiveDataFacade> mReactiveDataFacadeProvider,
      d.a.a_2<KeenHelper> mKeenHelperProvider) {
    // These checks only run when assertions are enabled; otherwise null providers fail later in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mEventIdProvider != null;
    this.mEventIdProvider = mEventIdProvider;
    assert mAppIdProvider != null;
    this.mAppIdProvider = mAppIdProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
  }

  @Override
  public void injectMembers(ViewNoteFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are set first so the base class state exists before this class's fields.
    supertypeInjector.injectMembers(instance);
    instance.eventId = mEventIdProvider.get();
    instance.appId = mAppIdProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
  }

  public static b.b_2<ViewNoteFragment> create(
      b.b_2<BaseAppFragment> supertypeInjector,
      d.a.a_2<String> mEventIdProvider,
      d.a.a_2<String> mAppIdProvider,
      d.a.a_2<ReactiveDataFacade> mReactiveDataFacadeProvider,
      d.a.a_2<KeenHelper> mKeenHelperProvider) {
    return new ViewNoteFragment_MembersInjector(supertypeInjector, mEventIdProvider, mAppIdProvider, mReactiveDataFacadeProvider, mKeenHelperProvider);
  }
}
