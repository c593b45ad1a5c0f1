/*
 * Fills the socialProvider field of a ResetPasswordStep1Fragment. injectMembers runs the
 * BaseAppFragment injector first, then stores a fresh get() from the SocialProvider provider. The
 * constructor and create only keep the two collaborators.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.SocialProvider;

public final class ResetPasswordStep1Fragment_MembersInjector implements dagger.MembersInjector<ResetPasswordStep1Fragment> {
  public ResetPasswordStep1Fragment_MembersInjector(dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      javax.inject.Provider<SocialProvider> mSocialProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
  }

  @Override
  public void injectMembers(ResetPasswordStep1Fragment instance) {  
    // A null fragment is rejected with NullPointerException before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = mSocialProvider.get();
  }

  private final dagger.MembersInjector<BaseAppFragment> supertypeInjector;
  private final javax.inject.Provider<SocialProvider> mSocialProvider;

  public static dagger.MembersInjector<ResetPasswordStep1Fragment> create(
      dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      javax.inject.Provider<SocialProvider> mSocialProvider) {  
    return new ResetPasswordStep1Fragment_MembersInjector(supertypeInjector, mSocialProvider);
  }
}
