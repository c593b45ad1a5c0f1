/*
 * Fills ViewNoteFragment's injected fields. injectMembers runs the BaseAppFragment injector first,
 * then takes one value from each of four providers for eventId, appId, reactiveDataFacade and
 * keenHelper. Every provider is queried again on each injection, so the fields get whatever the
 * providers return at that moment.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;

public final class ViewNoteFragment_MembersInjector implements dagger.MembersInjector<ViewNoteFragment> {
  private final dagger.MembersInjector<BaseAppFragment> supertypeInjector;
  private final javax.inject.Provider<String> mEventIdProvider;
  private final javax.inject.Provider<String> mAppIdProvider;
  private final javax.inject.Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final javax.inject.Provider<KeenHelper> mKeenHelperProvider;

  /**
   * eventId and appId both come from a Provider<String>, so only argument order tells them apart;
   * swapping them would compile and silently exchange the two ids.
   */
  public ViewNoteFragment_MembersInjector(
      dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      javax.inject.Provider<String> mEventIdProvider,
      javax.inject.Provider<String> mAppIdProvider,
      javax.inject.Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      javax.inject.Provider<KeenHelper> mKeenHelperProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // fails later, during injection.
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
    // A null instance is rejected before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected before this class's own.
    supertypeInjector.injectMembers(instance);
    instance.eventId = mEventIdProvider.get();
    instance.appId = mAppIdProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
  }

  public static dagger.MembersInjector<ViewNoteFragment> create(
      dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      javax.inject.Provider<String> mEventIdProvider,
      javax.inject.Provider<String> mAppIdProvider,
      javax.inject.Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      javax.inject.Provider<KeenHelper> mKeenHelperProvider) {
    return new ViewNoteFragment_MembersInjector(supertypeInjector, mEventIdProvider, mAppIdProvider, mReactiveDataFacadeProvider, mKeenHelperProvider);
  }
}
