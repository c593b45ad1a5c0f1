package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.SocialProvider;

/**
 * Injects BaseAppFragment's members, then socialProvider.
 */
public final class ResetPasswordStep1Fragment_MembersInjector implements b.b_2<ResetPasswordStep1Fragment> {
  public ResetPasswordStep1Fragment_MembersInjector(b.b_2<BaseAppFragment> supertypeInjector,
      d.a.a_2<SocialProvider> mSocialProvider) {  
    // Null checks apply only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
  }

  @Override
  public void injectMembers(ResetPasswordStep1Fragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // The superclass injection runs before the subclass field is set.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = mSocialProvider.get();
  }

  private final b.b_2<BaseAppFragment> supertypeInjector;
  private final d.a.a_2<SocialProvider> mSocialProvider;

  public static b.b_2<ResetPasswordStep1Fragment> create(
      b.b_2<BaseAppFragment> supertypeInjector,
      d.a.a_2<SocialProvider> mSocialProvider) {  
    return new ResetPasswordStep1Fragment_MembersInjector(supertypeInjector, mSocialProvider);
  }
}
