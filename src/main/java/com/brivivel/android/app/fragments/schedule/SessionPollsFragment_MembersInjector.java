package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

/**
 * Injects the SocialProvider, KeenHelper and hub settings dataset into a SessionPollsFragment
 * after the fields of its superclass.
 */
public final class SessionPollsFragment_MembersInjector implements b.b_2<SessionPollsFragment> {
  private final b.b_2<BaseAppFragment> supertypeInjector;
  private final d.a.a_2<SocialProvider> mSocialProvider;
  private final d.a.a_2<KeenHelper> mKeenHelperProvider;
  private final d.a.a_2<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;

  public SessionPollsFragment_MembersInjector(
      b.b_2<BaseAppFragment> supertypeInjector,
      d.a.a_2<SocialProvider> mSocialProvider,
      d.a.a_2<KeenHelper> mKeenHelperProvider,
      d.a.a_2<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {
    // These checks run only with assertions enabled, so null providers are not rejected in normal
    // builds.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(SessionPollsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment is injected before the fields of this class.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = mSocialProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
    instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
  }

  /**
   * The argument order must match the constructor. Swapping two providers of the same generic
   * shape would not be caught.
   */
  public static b.b_2<SessionPollsFragment> create(
      b.b_2<BaseAppFragment> supertypeInjector,
      d.a.a_2<SocialProvider> mSocialProvider,
      d.a.a_2<KeenHelper> mKeenHelperProvider,
      d.a.a_2<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {  
      return new SessionPollsFragment_MembersInjector(supertypeInjector, mSocialProvider, mKeenHelperProvider, mHubSettingsReactiveDatasetProvider);
  }
}
