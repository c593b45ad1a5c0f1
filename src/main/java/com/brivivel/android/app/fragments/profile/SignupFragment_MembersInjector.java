/*
 * A Dagger members injector for SignupFragment. All injection is handed to the BaseLoginFragment
 * injector, which injects the fields declared on that type.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.fragments.base.BaseLoginFragment;

import dagger.MembersInjector;

/**
 * SignupFragment declares no injected fields of its own, so only the BaseLoginFragment injector
 * runs.
 */
public final class SignupFragment_MembersInjector implements MembersInjector<SignupFragment> {
  private final MembersInjector<BaseLoginFragment> supertypeInjector;

  public SignupFragment_MembersInjector(MembersInjector<BaseLoginFragment> supertypeInjector) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
  }

  @Override
  public void injectMembers(SignupFragment instance) {
    // A null instance fails here with NullPointerException, before any delegation happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
  }

  /**
   * A static factory that wraps the given supertype injector.
   */
  public static MembersInjector<SignupFragment> create(MembersInjector<BaseLoginFragment> supertypeInjector) {
    return new SignupFragment_MembersInjector(supertypeInjector);
  }
}
