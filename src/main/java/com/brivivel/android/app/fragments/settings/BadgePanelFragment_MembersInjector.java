/*
 * Dagger members injector for BadgePanelFragment that fills its injectable fields from one
 * Provider per dependency. injectMembers first hands the instance to the BaseAppFragment injector
 * for inherited fields, then calls get() on each of the seven providers and assigns the results.
 * Whether a get() yields a shared or a new object depends on how that dependency is bound. A null
 * instance throws NullPointerException before any field is set. create only forwards its arguments
 * to the constructor.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

public final class BadgePanelFragment_MembersInjector implements dagger.MembersInjector<BadgePanelFragment> {
  /**
   * The injector for the superclass. It runs before this class's own fields are assigned.
   */
  private final dagger.MembersInjector<BaseAppFragment> supertypeInjector;
  private final javax.inject.Provider<SocialProvider> mSocialProvider;
  private final javax.inject.Provider<HoustonProvider> mHoustonProvider;
  private final javax.inject.Provider<okhttp3.OkHttpClient> mOkHttpClientProvider;
  private final javax.inject.Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final javax.inject.Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;
  private final javax.inject.Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider;
  private final javax.inject.Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;

  public BadgePanelFragment_MembersInjector(dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      javax.inject.Provider<SocialProvider> mSocialProvider,
      javax.inject.Provider<HoustonProvider> mHoustonProvider,
      javax.inject.Provider<okhttp3.OkHttpClient> mOkHttpClientProvider,
      javax.inject.Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      javax.inject.Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      javax.inject.Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      javax.inject.Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {
    // Java assertions only run when enabled. Without them, a null provider is not rejected here
    // and would surface as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mOkHttpClientProvider != null;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
    assert mBadgeTagsReactiveDatasetProvider != null;
    this.mBadgeTagsReactiveDatasetProvider = mBadgeTagsReactiveDatasetProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(BadgePanelFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected before the seven fields declared for this fragment.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so each fragment instance receives whatever the binding
    // yields at that moment.
    instance.socialProvider = mSocialProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
    instance.httpClient = mOkHttpClientProvider.get();
    instance.dataFacade = mReactiveDataFacadeProvider.get();
    instance.profileDataset = mProfileReactiveDatasetProvider.get();
    instance.badgeTagsDataset = mBadgeTagsReactiveDatasetProvider.get();
    instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
  }

  /**
   * Takes the same arguments as the constructor and adds no checks of its own.
   */
  public static dagger.MembersInjector<BadgePanelFragment> create(
      dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      javax.inject.Provider<SocialProvider> mSocialProvider,
      javax.inject.Provider<HoustonProvider> mHoustonProvider,
      javax.inject.Provider<okhttp3.OkHttpClient> mOkHttpClientProvider,
      javax.inject.Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      javax.inject.Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      javax.inject.Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      javax.inject.Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {
    return new BadgePanelFragment_MembersInjector(supertypeInjector, mSocialProvider, mHoustonProvider, mOkHttpClientProvider, mReactiveDataFacadeProvider, mProfileReactiveDatasetProvider, mBadgeTagsReactiveDatasetProvider, mHubSettingsReactiveDatasetProvider);
  }
}
