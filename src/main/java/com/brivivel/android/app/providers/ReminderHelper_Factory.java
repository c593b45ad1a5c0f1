/*
 * Builds ReminderHelper instances for the injection graph: get() creates a helper with the
 * no-argument constructor, fills its fields through the given members injector and then returns
 * it, so each call yields a separate instance.
 */
package com.brivivel.android.app.providers;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ReminderHelper_Factory implements Factory<ReminderHelper> {
  private final MembersInjector<ReminderHelper> membersInjector;
  public ReminderHelper_Factory(MembersInjector<ReminderHelper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ReminderHelper get() {
    ReminderHelper instance = new ReminderHelper();
    // Needed before use, because updateReminderNotifications reads the injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReminderHelper> create(MembersInjector<ReminderHelper> membersInjector) {
    return new ReminderHelper_Factory(membersInjector);
  }
}
