package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

/**
 * Fills the injected fields of BadgePanelFragment from the supplied providers after the base
 * fragment's own fields.
 */
public final class BadgePanelFragment_MembersInjector implements b.b_2<BadgePanelFragment> {
  private final b.b_2<BaseAppFragment> supertypeInjector;
  private final d.a.a_2<SocialProvider> mSocialProvider;
  private final d.a.a_2<HoustonProvider> mHoustonProvider;
  private final d.a.a_2<e.u> mOkHttpClientProvider;
  private final d.a.a_2<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final d.a.a_2<ProfileReactiveDataset> mProfileReactiveDatasetProvider;
  private final d.a.a_2<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider;
  private final d.a.a_2<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;

  public BadgePanelFragment_MembersInjector(b.b_2<BaseAppFragment> supertypeInjector,
      d.a.a_2<SocialProvider> mSocialProvider,
      d.a.a_2<HoustonProvider> mHoustonProvider,
      d.a.a_2<e.u> mOkHttpClientProvider,
      d.a.a_2<ReactiveDataFacade> mReactiveDataFacadeProvider,
      d.a.a_2<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      d.a.a_2<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      d.a.a_2<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {
    // These checks run only when assertions are enabled; otherwise null providers fail later, on
    // first injection.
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
    // Rejects null up front with a clear message rather than failing partway through.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields go first so they are all set before the subclass fields.
    supertypeInjector.injectMembers(instance);
    // Each get call is made once per injection, so the provider decides whether instances are
    // shared or new.
    instance.socialProvider = mSocialProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
    instance.httpClient = mOkHttpClientProvider.get();
    instance.dataFacade = mReactiveDataFacadeProvider.get();
    instance.profileDataset = mProfileReactiveDatasetProvider.get();
    instance.badgeTagsDataset = mBadgeTagsReactiveDatasetProvider.get();
    instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
  }

  /**
   * Factory matching the constructor; providers are kept as given and only resolved when
   * injectMembers runs.
   */
  public static b.b_2<BadgePanelFragment> create(
      b.b_2<BaseAppFragment> supertypeInjector,
      d.a.a_2<SocialProvider> mSocialProvider,
      d.a.a_2<HoustonProvider> mHoustonProvider,
      d.a.a_2<e.u> mOkHttpClientProvider,
      d.a.a_2<ReactiveDataFacade> mReactiveDataFacadeProvider,
      d.a.a_2<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      d.a.a_2<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      d.a.a_2<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {
    return new BadgePanelFragment_MembersInjector(supertypeInjector, mSocialProvider, mHoustonProvider, mOkHttpClientProvider, mReactiveDataFacadeProvider, mProfileReactiveDatasetProvider, mBadgeTagsReactiveDatasetProvider, mHubSettingsReactiveDatasetProvider);
  }
}
