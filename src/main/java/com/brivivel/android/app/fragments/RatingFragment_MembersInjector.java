/*
 * Fills a RatingFragment's injected fields. The BaseAppFragment injector runs first; then
 * socialProvider, hubSettingsDataset and briefcaseEventId are each taken from their Provider. The
 * constructor stores the four injectors and providers, and create is a static factory around it.
 * injectMembers has to run before the fragment's onCreate, which uses socialProvider.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

public final class RatingFragment_MembersInjector implements dagger.MembersInjector<RatingFragment> {
  private final dagger.MembersInjector<BaseAppFragment> supertypeInjector;
  private final javax.inject.Provider<SocialProvider> mSocialProvider;
  private final javax.inject.Provider<HubSettingsReactiveDataset> mFeedbackDatasetProvider;
  private final javax.inject.Provider<String> mBriefcaseEventIdProvider;

  public RatingFragment_MembersInjector(
      dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      javax.inject.Provider<SocialProvider> mSocialProvider,
      javax.inject.Provider<HubSettingsReactiveDataset> mFeedbackDatasetProvider,
      javax.inject.Provider<String> mBriefcaseEventIdProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mFeedbackDatasetProvider != null;
    this.mFeedbackDatasetProvider = mFeedbackDatasetProvider;
    assert mBriefcaseEventIdProvider != null;
    this.mBriefcaseEventIdProvider = mBriefcaseEventIdProvider;
  }

  @Override
  public void injectMembers(RatingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so whether fragments share one instance depends on the
    // provider.
    instance.socialProvider = mSocialProvider.get();
    instance.hubSettingsDataset = mFeedbackDatasetProvider.get();
    instance.briefcaseEventId = mBriefcaseEventIdProvider.get();
  }

  public static dagger.MembersInjector<RatingFragment> create(
      dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      javax.inject.Provider<SocialProvider> mSocialProvider,
      javax.inject.Provider<HubSettingsReactiveDataset> mFeedbackDatasetProvider,
      javax.inject.Provider<String> mBriefcaseEventIdProvider) {
    return new RatingFragment_MembersInjector(supertypeInjector, mSocialProvider, mFeedbackDatasetProvider, mBriefcaseEventIdProvider);
  }
}
