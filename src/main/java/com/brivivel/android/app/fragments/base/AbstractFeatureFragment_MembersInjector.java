/*
 * Fills the injected fields of a feature fragment from dagger providers. The constructor, or
 * create, receives one provider per field plus an injector for SearchableFragment. injectMembers
 * runs that supertype injector first. It then calls get on each provider and assigns, in order,
 * the houston provider, bookmark controller, briefcase event id and hub settings dataset.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.widget.controller.BookmarkController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractFeatureFragment_MembersInjector<T extends Feature> implements MembersInjector<AbstractFeatureFragment<T>> {
  private final MembersInjector<SearchableFragment> supertypeInjector;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<BookmarkController> mBookmarkControllerProvider;
  private final Provider<String> mBriefcaseEventIdProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;

  public AbstractFeatureFragment_MembersInjector(MembersInjector<SearchableFragment> supertypeInjector, Provider<HoustonProvider> mHoustonProvider, Provider<BookmarkController> mBookmarkControllerProvider, Provider<String> mBriefcaseEventIdProvider, Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {  
    // These checks only run when Java assertions are enabled. Without them, a null provider is
    // stored and fails later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mBookmarkControllerProvider != null;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    assert mBriefcaseEventIdProvider != null;
    this.mBriefcaseEventIdProvider = mBriefcaseEventIdProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(AbstractFeatureFragment<T> instance) {
    if (instance == null) {
      // A null fragment is rejected before the supertype injector or any provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled first, so SearchableFragment's injected state is in place before
    // these four fields are set.
    supertypeInjector.injectMembers(instance);
    instance.houstonProvider = mHoustonProvider.get();
    instance.bookmarkController = mBookmarkControllerProvider.get();
    instance.briefcaseEventId = mBriefcaseEventIdProvider.get();
    instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
  }

  public static <T extends Feature> MembersInjector<AbstractFeatureFragment<T>> create(MembersInjector<SearchableFragment> supertypeInjector, Provider<HoustonProvider> mHoustonProvider, Provider<BookmarkController> mBookmarkControllerProvider, Provider<String> mBriefcaseEventIdProvider, Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {  
      // Static factory that infers T from the call site and forwards all five arguments unchanged
      // to the constructor.
      return new AbstractFeatureFragment_MembersInjector<T>(supertypeInjector, mHoustonProvider, mBookmarkControllerProvider, mBriefcaseEventIdProvider, mHubSettingsReactiveDatasetProvider);
  }
}
