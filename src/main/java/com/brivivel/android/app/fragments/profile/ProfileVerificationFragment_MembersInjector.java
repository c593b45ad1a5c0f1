/*
 * Fills the injected fields of a ProfileVerificationFragment. injectMembers first lets the
 * BaseLoginFragment injector fill the inherited fields, then takes one SocialProvider and one
 * ProfileReactiveDataset from their providers and stores them on the fragment. The constructor and
 * create only capture the three collaborators; nothing is resolved until injectMembers is called.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

public final class ProfileVerificationFragment_MembersInjector implements dagger.MembersInjector<ProfileVerificationFragment> {
  public ProfileVerificationFragment_MembersInjector(dagger.MembersInjector<BaseLoginFragment> supertypeInjector,
      javax.inject.Provider<SocialProvider> mSocialProvider,
      javax.inject.Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null collaborator
    // fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(ProfileVerificationFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Superclass fields are filled before this class's fields.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so whether fragments share one instance depends on how
    // the provider is scoped.
    instance.socialProvider = mSocialProvider.get();
    instance.profileDataset = mProfileReactiveDatasetProvider.get();
  }

  private final dagger.MembersInjector<BaseLoginFragment> supertypeInjector;
  private final javax.inject.Provider<SocialProvider> mSocialProvider;
  private final javax.inject.Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;

  public static dagger.MembersInjector<ProfileVerificationFragment> create(
      dagger.MembersInjector<BaseLoginFragment> supertypeInjector,
      javax.inject.Provider<SocialProvider> mSocialProvider,
      javax.inject.Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider) {  
    return new ProfileVerificationFragment_MembersInjector(supertypeInjector, mSocialProvider, mProfileReactiveDatasetProvider);
  }
}
