package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

/**
 * Fills RatingFragment's injected fields from providers.
 */
public final class RatingFragment_MembersInjector implements b.b_2<RatingFragment> {
  private final b.b_2<BaseAppFragment> supertypeInjector;
  private final d.a.a_2<SocialProvider> mSocialProvider;
  private final d.a.a_2<HubSettingsReactiveDataset> mFeedbackDatasetProvider;
  private final d.a.a_2<String> mBriefcaseEventIdProvider;

  public RatingFragment_MembersInjector(
      b.b_2<BaseAppFragment> supertypeInjector,
      d.a.a_2<SocialProvider> mSocialProvider,
      d.a.a_2<HubSettingsReactiveDataset> mFeedbackDatasetProvider,
      d.a.a_2<String> mBriefcaseEventIdProvider) {
    // These checks run only when Java assertions are enabled, so a null provider may otherwise go
    // unnoticed here.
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
    // Base-class members are injected first, then this class's fields.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = mSocialProvider.get();
    // mFeedbackDatasetProvider is what supplies hubSettingsDataset.
    instance.hubSettingsDataset = mFeedbackDatasetProvider.get();
    // get() is called on every provider for each injection.
    instance.briefcaseEventId = mBriefcaseEventIdProvider.get();
  }

  public static b.b_2<RatingFragment> create(
      b.b_2<BaseAppFragment> supertypeInjector,
      d.a.a_2<SocialProvider> mSocialProvider,
      d.a.a_2<HubSettingsReactiveDataset> mFeedbackDatasetProvider,
      d.a.a_2<String> mBriefcaseEventIdProvider) {
    return new RatingFragment_MembersInjector(supertypeInjector, mSocialProvider, mFeedbackDatasetProvider, mBriefcaseEventIdProvider);
  }
}
