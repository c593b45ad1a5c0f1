/*
 * Fills NotesFragment's injected fields: the base fragment's injector runs first, then each of
 * seven fields takes one value from its own provider. The constructor and the static create
 * factory only store the providers, with the constructor asserting each is non-null. injectMembers
 * calls get() on every provider each time it runs, so a fragment injected twice pulls fresh values
 * from each provider. Two dataset providers feed fields with shorter names, profileDataset and
 * personalSchedulesDataset, and the single string provider, listed last, supplies
 * briefcaseEventId. Callers must pass the providers in the constructor's exact order, because
 * their types alone do not fully guard against mix-ups.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.PersonalSchedulesDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotesFragment_MembersInjector implements MembersInjector<NotesFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<BriefcaseHelper> mBriefcaseHelperProvider;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;
  private final Provider<PersonalSchedulesDataset> mPersonalSchedulesDatasetProvider;
  /**
   * The only string provider here; it feeds briefcaseEventId.
   */
  private final Provider<String> mBriefcaseEventIdProvider;

  public NotesFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<PersonalSchedulesDataset> mPersonalSchedulesDatasetProvider,
      Provider<String> mBriefcaseEventIdProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails at the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBriefcaseHelperProvider != null;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
    assert mPersonalSchedulesDatasetProvider != null;
    this.mPersonalSchedulesDatasetProvider = mPersonalSchedulesDatasetProvider;
    assert mBriefcaseEventIdProvider != null;
    this.mBriefcaseEventIdProvider = mBriefcaseEventIdProvider;
  }

  @Override
  public void injectMembers(NotesFragment instance) {
    // A null fragment is rejected before the base injector or any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's fields.
    supertypeInjector.injectMembers(instance);
    instance.briefcaseHelper = mBriefcaseHelperProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
    instance.appMetadataHelper = mAppMetadataHelperProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    // The two dataset providers fill fields named profileDataset and personalSchedulesDataset, not
    // names that mirror the providers.
    instance.profileDataset = mProfileReactiveDatasetProvider.get();
    instance.personalSchedulesDataset = mPersonalSchedulesDatasetProvider.get();
    instance.briefcaseEventId = mBriefcaseEventIdProvider.get();
  }

  public static MembersInjector<NotesFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<PersonalSchedulesDataset> mPersonalSchedulesDatasetProvider,
      Provider<String> mBriefcaseEventIdProvider) {
    // Same as calling the constructor. The string provider stays last here, unlike in the note
    // editor's injector, where the string providers come right after the base injector.
    return new NotesFragment_MembersInjector(supertypeInjector, mBriefcaseHelperProvider,
        mHoustonProvider, mAppMetadataHelperProvider, mReactiveDataFacadeProvider,
        mProfileReactiveDatasetProvider, mPersonalSchedulesDatasetProvider, mBriefcaseEventIdProvider);
  }
}
