/*
 * Dagger factory: get constructs a TimeLineCustomItemsProvider with its no-argument constructor,
 * then fills its fields through the members injector, so each instance it returns already has its
 * dependencies set.
 */
package com.brivivel.android.app.providers.timeline;

public final class TimeLineCustomItemsProvider_Factory implements dagger.internal.Factory<TimeLineCustomItemsProvider> {
  private final dagger.MembersInjector<TimeLineCustomItemsProvider> membersInjector;

  public TimeLineCustomItemsProvider_Factory(dagger.MembersInjector<TimeLineCustomItemsProvider> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TimeLineCustomItemsProvider get() {
    TimeLineCustomItemsProvider provider = new TimeLineCustomItemsProvider();
    // Injection must follow construction; without it profileDataset, sharedPreferences and
    // objectMapper stay null.
    membersInjector.injectMembers(provider);
    return provider;
  }

  public static dagger.internal.Factory<TimeLineCustomItemsProvider> create(dagger.MembersInjector<TimeLineCustomItemsProvider> membersInjector) {
    return new TimeLineCustomItemsProvider_Factory(membersInjector);
  }
}
