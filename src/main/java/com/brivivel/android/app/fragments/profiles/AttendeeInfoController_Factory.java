/*
 * Supplies AttendeeInfoController instances for dependency injection: get calls the no-argument
 * constructor and then lets the members injector fill the injected fields, so each call returns a
 * separate, fully injected controller.
 */
package com.brivivel.android.app.fragments.profiles;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AttendeeInfoController_Factory implements Factory<AttendeeInfoController> {
  private final MembersInjector<AttendeeInfoController> membersInjector;

  public AttendeeInfoController_Factory(MembersInjector<AttendeeInfoController> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AttendeeInfoController get() {
    AttendeeInfoController instance = new AttendeeInfoController();
    // Injection follows construction because the controller's dependencies are fields, not
    // constructor parameters.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AttendeeInfoController> create(MembersInjector<AttendeeInfoController> membersInjector) {
    return new AttendeeInfoController_Factory(membersInjector);
  }
}
