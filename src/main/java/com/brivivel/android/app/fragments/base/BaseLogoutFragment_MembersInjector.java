/*
 * Injects a BaseLogoutFragment from two providers into four fields. The social provider fills both
 * socialProvider and profileApi, and the profile dataset provider fills both profileDataset and
 * profileReactiveDataset. The BaseAppFragment injector runs first, and create wraps the
 * constructor.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseLogoutFragment_MembersInjector implements MembersInjector<BaseLogoutFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SocialProvider> socialProvider;
  private final Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;

  public BaseLogoutFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> socialProvider,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider) {
    // The asserts check arguments only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(BaseLogoutFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = socialProvider.get();
    // A second get() call fills profileApi, so the two fields hold the same object only if the
    // provider returns one instance each time.
    instance.profileApi = socialProvider.get();
    instance.profileDataset = profileReactiveDatasetProvider.get();
    // The two dataset fields work the same way: each comes from its own get() call.
    instance.profileReactiveDataset = profileReactiveDatasetProvider.get();
  }

  public static MembersInjector<BaseLogoutFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> socialProvider,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider) {
    return new BaseLogoutFragment_MembersInjector(supertypeInjector, socialProvider, profileReactiveDatasetProvider);
  }
}
