/*
 * Fills a ResetPasswordStep2Fragment's injected fields. injectMembers first runs the
 * BaseAppFragment injector so inherited fields are set, then takes a SocialProvider from its
 * Provider on each call and stores it in socialProvider. Both collaborators are fixed at
 * construction, and create is a static factory for the same constructor.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.SocialProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResetPasswordStep2Fragment_MembersInjector implements MembersInjector<ResetPasswordStep2Fragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SocialProvider> mSocialProvider;

  public ResetPasswordStep2Fragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector, Provider<SocialProvider> mSocialProvider) {  
    // These checks run only when assertions are enabled; otherwise a null argument is stored and
    // fails later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
  }

  @Override
  public void injectMembers(ResetPasswordStep2Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = mSocialProvider.get();
  }

  public static MembersInjector<ResetPasswordStep2Fragment> create(MembersInjector<BaseAppFragment> supertypeInjector, Provider<SocialProvider> mSocialProvider) {
    return new ResetPasswordStep2Fragment_MembersInjector(supertypeInjector, mSocialProvider);
  }
}
