package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

/**
 * Injects the base-class members first, then the two provider-backed fields of this fragment.
 */
public final class ProfileVerificationFragment_MembersInjector implements b.b_2<ProfileVerificationFragment> {
  public ProfileVerificationFragment_MembersInjector(b.b_2<BaseLoginFragment> supertypeInjector,
      d.a.a_2<SocialProvider> mSocialProvider,
      d.a.a_2<ProfileReactiveDataset> mProfileReactiveDatasetProvider) {  
    // These asserts only run when assertions are enabled; otherwise null providers are caught only
    // on first use.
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
    // The supertype goes first so that BaseLoginFragment's dependencies are ready before the
    // subclass fields are set.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = mSocialProvider.get();
    instance.profileDataset = mProfileReactiveDatasetProvider.get();
  }

  private final b.b_2<BaseLoginFragment> supertypeInjector;
  private final d.a.a_2<SocialProvider> mSocialProvider;
  private final d.a.a_2<ProfileReactiveDataset> mProfileReactiveDatasetProvider;

  public static b.b_2<ProfileVerificationFragment> create(
      b.b_2<BaseLoginFragment> supertypeInjector,
      d.a.a_2<SocialProvider> mSocialProvider,
      d.a.a_2<ProfileReactiveDataset> mProfileReactiveDatasetProvider) {  
    return new ProfileVerificationFragment_MembersInjector(supertypeInjector, mSocialProvider, mProfileReactiveDatasetProvider);
  }
}
