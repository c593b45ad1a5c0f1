/*
 * Fills the injected fields of a TweetDetailsFragment. injectMembers first runs the injector for
 * BaseAppFragment and then sets hubSettingsReactiveDataset from its provider. The static create
 * method is a factory that takes the same arguments as the constructor.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TweetDetailsFragment_MembersInjector implements MembersInjector<TweetDetailsFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;
  
  public TweetDetailsFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector, Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider  ) {
    // These checks run only when assertions are enabled. Without them, null arguments are accepted
    // here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(TweetDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so whether fragments share one dataset depends on the
    // provider.
    instance.hubSettingsReactiveDataset = mHubSettingsReactiveDatasetProvider.get();
  }

  public static MembersInjector<TweetDetailsFragment> create(MembersInjector<BaseAppFragment> supertypeInjector, Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {  
      return new TweetDetailsFragment_MembersInjector(supertypeInjector, mHubSettingsReactiveDatasetProvider);
  }
}
