/*
 * Holds the providers for the schedule helper and the event id and passes both to the controller
 * constructor on each get(). That constructor runs updateSessions at once, so the helper must
 * already be able to go through its stored schedule records.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.persistance.BriefcaseHelper;

/**
 * Builds a new controller for every get(), each reloading its schedule records from the helper.
 */
public final class SessionReminderController_Factory implements dagger.internal.Factory<SessionReminderController> {
  private final javax.inject.Provider<BriefcaseHelper> briefcaseHelperProvider;

  private final javax.inject.Provider<String> briefcaseEventIdProvider;

  public SessionReminderController_Factory(
      javax.inject.Provider<BriefcaseHelper> briefcaseHelperProvider,
      javax.inject.Provider<String> briefcaseEventIdProvider) {
    // Checked only when Java assertions are enabled.
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert briefcaseEventIdProvider != null;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
  }

  @Override
  public SessionReminderController get() {
    // The helper comes first and the event id second, matching the constructor.
    return new SessionReminderController(
        briefcaseHelperProvider.get(), briefcaseEventIdProvider.get());
  }

  public static dagger.internal.Factory<SessionReminderController> create(
      javax.inject.Provider<BriefcaseHelper> briefcaseHelperProvider,
      javax.inject.Provider<String> briefcaseEventIdProvider) {
    return new SessionReminderController_Factory(briefcaseHelperProvider, briefcaseEventIdProvider);
  }
}
