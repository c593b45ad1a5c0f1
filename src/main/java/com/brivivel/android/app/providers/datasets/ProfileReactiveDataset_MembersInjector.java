/*
 * Completes construction of ProfileReactiveDataset by running the base-type injector and then
 * assigning its protected socialProvider field from a provider; the factory calls this right after
 * the constructor.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.SocialProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileReactiveDataset_MembersInjector implements MembersInjector<ProfileReactiveDataset> {
  private final MembersInjector<ReactivePersistentDataset<Profile, Void>> supertypeInjector;
  /**
   * Provider behind the dataset's socialProvider field; its get() is called once per injected
   * instance.
   */
  private final Provider<SocialProvider> mSocialProvider;

  public ProfileReactiveDataset_MembersInjector(MembersInjector<ReactivePersistentDataset<Profile, Void>> supertypeInjector, Provider<SocialProvider> mSocialProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
  }

  @Override
  public void injectMembers(ProfileReactiveDataset instance) {
    // A null instance throws NullPointerException before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector goes first so inherited members are set before the subclass field.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = mSocialProvider.get();
  }

  public static MembersInjector<ProfileReactiveDataset> create(MembersInjector<ReactivePersistentDataset<Profile, Void>> supertypeInjector, Provider<SocialProvider> mSocialProvider) {
    return new ProfileReactiveDataset_MembersInjector(supertypeInjector, mSocialProvider);
  }
}
