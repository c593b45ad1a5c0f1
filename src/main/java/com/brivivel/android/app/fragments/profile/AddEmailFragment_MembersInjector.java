/*
 * A Dagger members injector for AddEmailFragment. All injection is handed to the
 * ChangeEmailFragment injector, which injects the fields that type declares.
 */
package com.brivivel.android.app.fragments.profile;

import dagger.MembersInjector;

/**
 * AddEmailFragment declares no injected fields of its own, so only the ChangeEmailFragment
 * injector runs.
 */
public final class AddEmailFragment_MembersInjector implements MembersInjector<AddEmailFragment> {
  private final MembersInjector<ChangeEmailFragment> supertypeInjector;

  public AddEmailFragment_MembersInjector(MembersInjector<ChangeEmailFragment> supertypeInjector) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
  }

  @Override
  public void injectMembers(AddEmailFragment instance) {
    // A null instance fails here, before the supertype injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
  }

  /**
   * A static factory that wraps the given supertype injector.
   */
  public static MembersInjector<AddEmailFragment> create(MembersInjector<ChangeEmailFragment> supertypeInjector) {
    return new AddEmailFragment_MembersInjector(supertypeInjector);
  }
}
