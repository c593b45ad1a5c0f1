/*
 * Injects a FavoritesNotesPagerFragment. The class keeps an injector for SearchableFragment and
 * seven providers. injectMembers runs the supertype injector, then assigns each field from a fresh
 * get() on its provider. Nothing is cached, so injecting twice calls every provider twice. create
 * only forwards its eight arguments to the constructor.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.content.Context;

import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.PersonalSchedulesDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesNotesPagerFragment_MembersInjector implements MembersInjector<FavoritesNotesPagerFragment> {
  private final MembersInjector<SearchableFragment> supertypeInjector;
  private final Provider<Context> ctxProvider;
  /**
   * This provider is typed only as Provider<String>; the code here shows only that its value goes
   * into briefcaseEventId, not which String it yields.
   */
  private final Provider<String> mBriefcaseEventIdProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<BriefcaseHelper> mBriefcaseHelperProvider;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<PersonalSchedulesDataset> mPersonalSchedulesDatasetProvider;

  public FavoritesNotesPagerFragment_MembersInjector(
      MembersInjector<SearchableFragment> supertypeInjector, 
      Provider<Context> ctxProvider, 
      Provider<String> mBriefcaseEventIdProvider, 
      Provider<AppMetadataHelper> mAppMetadataHelperProvider, 
      Provider<BriefcaseHelper> mBriefcaseHelperProvider, 
      Provider<HoustonProvider> mHoustonProvider, 
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider, 
      Provider<PersonalSchedulesDataset> mPersonalSchedulesDatasetProvider) {
    // These null checks run only with assertions enabled. Without them, a null provider surfaces
    // as a NullPointerException during the first injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert ctxProvider != null;
    this.ctxProvider = ctxProvider;
    assert mBriefcaseEventIdProvider != null;
    this.mBriefcaseEventIdProvider = mBriefcaseEventIdProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert mBriefcaseHelperProvider != null;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mPersonalSchedulesDatasetProvider != null;
    this.mPersonalSchedulesDatasetProvider = mPersonalSchedulesDatasetProvider;
  }

  @Override
  public void injectMembers(FavoritesNotesPagerFragment instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the field assignments below, so the SearchableFragment part of the instance is
    // injected first.
    supertypeInjector.injectMembers(instance);
    // These writes need the target fields to be non-private and visible in this package. A
    // provider that throws leaves every later field unset.
    instance.context = ctxProvider.get();
    instance.briefcaseEventId = mBriefcaseEventIdProvider.get();
    instance.appMetadataHelper = mAppMetadataHelperProvider.get();
    instance.briefcaseHelper = mBriefcaseHelperProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.personalSchedulesDataset = mPersonalSchedulesDatasetProvider.get();
  }

  /**
   * A factory with exactly the constructor's argument list.
   */
  public static MembersInjector<FavoritesNotesPagerFragment> create(
      MembersInjector<SearchableFragment> supertypeInjector, 
      Provider<Context> ctxProvider, 
      Provider<String> mBriefcaseEventIdProvider, 
      Provider<AppMetadataHelper> mAppMetadataHelperProvider, 
      Provider<BriefcaseHelper> mBriefcaseHelperProvider, 
      Provider<HoustonProvider> mHoustonProvider, 
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider, 
      Provider<PersonalSchedulesDataset> mPersonalSchedulesDatasetProvider) {  
      return new FavoritesNotesPagerFragment_MembersInjector(supertypeInjector, ctxProvider, mBriefcaseEventIdProvider, mAppMetadataHelperProvider, mBriefcaseHelperProvider, mHoustonProvider, mReactiveDataFacadeProvider, mPersonalSchedulesDatasetProvider);
  }
}
