/*
 * Fills a NotesFragment-sibling editor's injected fields: the base fragment's injector runs first,
 * then each field takes one value from its own provider. The constructor and the static create
 * factory only store the providers. Because get() is called on every injectMembers call, each
 * injection takes whatever each provider returns at that moment. The two string fields come from
 * two separate Provider<String> arguments that differ only by position.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewNoteFragment_MembersInjector implements MembersInjector<NewNoteFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<String> mEventIdProvider;
  private final Provider<String> mBriefcaseEventIdProvider;
  private final Provider<BriefcaseHelper> mBriefcaseHelperProvider;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;

  public NewNoteFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> mEventIdProvider,
      Provider<String> mBriefcaseEventIdProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is
    // accepted here and fails later at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mEventIdProvider != null;
    this.mEventIdProvider = mEventIdProvider;
    assert mBriefcaseEventIdProvider != null;
    this.mBriefcaseEventIdProvider = mBriefcaseEventIdProvider;
    assert mBriefcaseHelperProvider != null;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
  }

  @Override
  public void injectMembers(NewNoteFragment instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's fields.
    supertypeInjector.injectMembers(instance);
    // Both ids are plain Provider<String>, so passing the two providers in swapped order would
    // silently swap eventId and briefcaseEventId.
    instance.eventId = mEventIdProvider.get();
    instance.briefcaseEventId = mBriefcaseEventIdProvider.get();
    instance.briefcaseHelper = mBriefcaseHelperProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
    instance.appMetadataHelper = mAppMetadataHelperProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
  }

  public static MembersInjector<NewNoteFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> mEventIdProvider,
      Provider<String> mBriefcaseEventIdProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider) {
    // Same as calling the constructor; the argument order must match it exactly.
    return new NewNoteFragment_MembersInjector(supertypeInjector, mEventIdProvider,
        mBriefcaseEventIdProvider, mBriefcaseHelperProvider, mHoustonProvider,
        mAppMetadataHelperProvider, mReactiveDataFacadeProvider);
  }
}
