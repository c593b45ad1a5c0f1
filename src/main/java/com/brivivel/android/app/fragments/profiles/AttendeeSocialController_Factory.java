/*
 * Creates AttendeeSocialController instances for Dagger. get() builds a new controller through the
 * package-private constructor and has the members injector fill its fields before returning it.
 * Each call therefore yields a distinct, already injected instance.
 */
package com.brivivel.android.app.fragments.profiles;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AttendeeSocialController_Factory implements Factory<AttendeeSocialController> {
  private final MembersInjector<AttendeeSocialController> membersInjector;

  public AttendeeSocialController_Factory(
      MembersInjector<AttendeeSocialController> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AttendeeSocialController get() {
    AttendeeSocialController instance = new AttendeeSocialController();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AttendeeSocialController> create(
      MembersInjector<AttendeeSocialController> membersInjector) {
    return new AttendeeSocialController_Factory(membersInjector);
  }
}
